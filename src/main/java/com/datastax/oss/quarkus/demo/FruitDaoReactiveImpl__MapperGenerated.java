/*
 * Implements FruitDaoReactive with the same two statements as the blocking DAO, prepared in init
 * for the context's keyspace. It runs them with executeReactive, so each method returns a
 * publisher. findAllReactive wraps the row publisher so that every row turns into a new Fruit.
 */
package com.datastax.oss.quarkus.demo;

import com.datastax.dse.driver.api.core.cql.reactive.ReactiveResultSet;
import com.datastax.dse.driver.api.mapper.reactive.MappedReactiveResultSet;
import com.datastax.dse.driver.internal.mapper.reactive.DefaultMappedReactiveResultSet;
import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.cql.BoundStatement;
import com.datastax.oss.driver.api.core.cql.PreparedStatement;
import com.datastax.oss.driver.api.mapper.MapperContext;

/**
 * Reactive DAO implementation: the same prepared statements as FruitDaoImpl__MapperGenerated,
 * executed with the driver's reactive execution.
 */
public class FruitDaoReactiveImpl__MapperGenerated implements FruitDaoReactive {

  private final CqlSession session;

  private final PreparedStatement updateStatement;

  private final PreparedStatement findAllStatement;

  private FruitDaoReactiveImpl__MapperGenerated(
      CqlSession session, PreparedStatement updateStatement, PreparedStatement findAllStatement) {
    this.session = session;
    this.updateStatement = updateStatement;
    this.findAllStatement = findAllStatement;
  }

  /**
   * init blocks on both prepare calls, so a keyspace or table the server does not know fails here,
   * before any DAO method can run.
   */
  public static FruitDaoReactiveImpl__MapperGenerated init(MapperContext context) {
    CqlSession session = context.getSession();
    // With asCql(false) the keyspace is always quoted, for example "demo".fruit.
    String table = context.getKeyspaceId().asCql(false) + ".fruit";
    return new FruitDaoReactiveImpl__MapperGenerated(
        session,
        session.prepare("INSERT INTO " + table + " (name, description) VALUES (?, ?)"),
        session.prepare("SELECT name, description FROM " + table));
  }

  @Override
  public ReactiveResultSet updateAsync(Fruit fruit) {
    BoundStatement statement = updateStatement.bind(fruit.getName(), fruit.getDescription());
    // Unsetting a null description means the insert neither overwrites nor tombstones the stored
    // value.
    return session.executeReactive(
        fruit.getDescription() == null ? statement.unset("description") : statement);
  }

  @Override
  public MappedReactiveResultSet<Fruit> findAllReactive() {
    return new DefaultMappedReactiveResultSet<>(
        session.executeReactive(findAllStatement.bind()),
        row -> new Fruit(row.getString("name"), row.getString("description")));
  }
}
