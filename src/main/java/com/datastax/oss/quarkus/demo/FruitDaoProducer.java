/*
 * Builds both DAOs once, when the container injects the session and the config. It wraps the
 * session in a mapper context, parses the configured keyspace name and asks the mapper for each
 * DAO. The two producer methods return those same instances on every call.
 */
package com.datastax.oss.quarkus.demo;

import com.datastax.oss.driver.api.core.CqlIdentifier;
import com.datastax.oss.driver.internal.mapper.DefaultMapperContext;
import com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession;

import java.util.Collections;

import javax.enterprise.inject.Produces;
import javax.inject.Inject;

/**
 * Builds both DAOs for the keyspace of <code>fruit.dao.keyspace</code> through the mapper.
 */
public class FruitDaoProducer {

  private final FruitDao fruitDao;

  private final FruitDaoReactive fruitDaoReactive;

  @Inject
  public FruitDaoProducer(QuarkusCqlSession session, FruitServiceConfig fruitServiceConfig) {
    FruitMapper mapper =
        new FruitMapperImpl__MapperGenerated(
            new DefaultMapperContext(session, null, null, null, Collections.emptyMap()));
    // fromCql reads the name as CQL, so Demo becomes demo while "Demo" keeps its capitals.
    CqlIdentifier keyspace = CqlIdentifier.fromCql(fruitServiceConfig.keyspace);
    fruitDao = mapper.fruitDao(keyspace);
    fruitDaoReactive = mapper.fruitDaoReactive(keyspace);
  }

  @Produces
  public FruitDao produceFruitDao() {
    return fruitDao;
  }

  @Produces
  public FruitDaoReactive produceFruitDaoReactive() {
    return fruitDaoReactive;
  }
}
