/*
 * Implements FruitMapper by building DAOs on demand from one shared mapper context and caching
 * them per keyspace in two thread-safe maps, one for FruitDao and one for FruitDaoReactive.
 */
package com.datastax.oss.quarkus.demo;

import com.datastax.oss.driver.api.core.CqlIdentifier;
import com.datastax.oss.driver.internal.mapper.DaoCacheKey;
import com.datastax.oss.driver.internal.mapper.DefaultMapperContext;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class FruitMapperImpl__MapperGenerated implements FruitMapper {

  private final DefaultMapperContext context;

  /**
   * Keys hold only a keyspace, with table and execution profile left null, so repeated calls for
   * one keyspace reuse the same DAO.
   */
  private final ConcurrentMap<DaoCacheKey, FruitDao> fruitDaoCache =
      new ConcurrentHashMap<DaoCacheKey, FruitDao>();

  private final ConcurrentMap<DaoCacheKey, FruitDaoReactive> fruitDaoReactiveCache =
      new ConcurrentHashMap<DaoCacheKey, FruitDaoReactive>();

  public FruitMapperImpl__MapperGenerated(DefaultMapperContext context) {
    this.context = context;
  }

  @Override
  public FruitDao fruitDao(CqlIdentifier keyspace) {
    // Two calls with equal keyspace identifiers build equal keys and so hit the same cache entry.
    DaoCacheKey key = new DaoCacheKey(keyspace, (CqlIdentifier) null, null, null);
    // computeIfAbsent runs init at most once per key even with concurrent callers; if init throws,
    // the exception reaches the caller and no entry is stored.
    return fruitDaoCache.computeIfAbsent(
        key,
        k ->
            FruitDaoImpl__MapperGenerated.init(
                context.withDaoParameters(
                    k.getKeyspaceId(),
                    k.getTableId(),
                    k.getExecutionProfileName(),
                    k.getExecutionProfile())));
  }

  @Override
  public FruitDaoReactive fruitDaoReactive(CqlIdentifier keyspace) {
    DaoCacheKey key = new DaoCacheKey(keyspace, (CqlIdentifier) null, null, null);
    return fruitDaoReactiveCache.computeIfAbsent(
        key,
        k ->
            FruitDaoReactiveImpl__MapperGenerated.init(
                context.withDaoParameters(
                    k.getKeyspaceId(),
                    k.getTableId(),
                    k.getExecutionProfileName(),
                    k.getExecutionProfile())));
  }
}
