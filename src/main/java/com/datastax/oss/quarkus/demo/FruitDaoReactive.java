/*
 * Reactive view of the fruit table: updateAsync publishes the result of one insert, and
 * findAllReactive publishes every row mapped to a Fruit.
 */
package com.datastax.oss.quarkus.demo;

import com.datastax.dse.driver.api.core.cql.reactive.ReactiveResultSet;
import com.datastax.dse.driver.api.mapper.reactive.MappedReactiveResultSet;
import com.datastax.oss.driver.api.mapper.annotations.Dao;
import com.datastax.oss.driver.api.mapper.annotations.Insert;
import com.datastax.oss.driver.api.mapper.annotations.Select;

@Dao
public interface FruitDaoReactive {

  @Insert
  ReactiveResultSet updateAsync(Fruit fruit);

  @Select
  MappedReactiveResultSet<Fruit> findAllReactive();
}
