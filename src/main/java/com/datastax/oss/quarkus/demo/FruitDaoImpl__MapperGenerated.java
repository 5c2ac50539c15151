/*
 * Implements FruitDao over one session. init prepares the insert and the full-table select once
 * for the context's keyspace, and each call binds a prepared statement and runs it synchronously.
 * findAll maps every returned row to a new Fruit by column name.
 */
package com.datastax.oss.quarkus.demo;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.PagingIterable;
import com.datastax.oss.driver.api.core.cql.BoundStatement;
import com.datastax.oss.driver.api.core.cql.PreparedStatement;
import com.datastax.oss.driver.api.mapper.MapperContext;

/**
 * DAO implementation whose statements are prepared once, for the keyspace of its context.
 */
public class FruitDaoImpl__MapperGenerated implements FruitDao {

  private final CqlSession session;

  private final PreparedStatement updateStatement;

  private final PreparedStatement findAllStatement;

  private FruitDaoImpl__MapperGenerated(
      CqlSession session, PreparedStatement updateStatement, PreparedStatement findAllStatement) {
    this.session = session;
    this.updateStatement = updateStatement;
    this.findAllStatement = findAllStatement;
  }

  public static FruitDaoImpl__MapperGenerated init(MapperContext context) {
    CqlSession session = context.getSession();
    // asCql(false) always double-quotes the identifier, so keyspace demo yields "demo".fruit and
    // keeps its case exactly as given.
    String table = context.getKeyspaceId().asCql(false) + ".fruit";
    return new FruitDaoImpl__MapperGenerated(
        session,
        session.prepare("INSERT INTO " + table + " (name, description) VALUES (?, ?)"),
        session.prepare("SELECT name, description FROM " + table));
  }

  @Override
  public void update(Fruit fruit) {
    BoundStatement statement = updateStatement.bind(fruit.getName(), fruit.getDescription());
    // A null description is left unset instead of bound as null, so the insert writes neither a
    // value nor a tombstone for that column, and any stored description survives.
    session.execute(fruit.getDescription() == null ? statement.unset("description") : statement);
  }

  @Override
  public PagingIterable<Fruit> findAll() {
    return session
        .execute(findAllStatement.bind())
        .map(row -> new Fruit(row.getString("name"), row.getString("description")));
  }
}
