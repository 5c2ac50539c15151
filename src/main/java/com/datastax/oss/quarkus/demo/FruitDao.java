/*
 * Blocking access to the fruit table: update inserts one Fruit, and findAll pages through every
 * row as Fruit objects.
 */
package com.datastax.oss.quarkus.demo;

import com.datastax.oss.driver.api.core.PagingIterable;
import com.datastax.oss.driver.api.mapper.annotations.Dao;
import com.datastax.oss.driver.api.mapper.annotations.Insert;
import com.datastax.oss.driver.api.mapper.annotations.Select;

@Dao
public interface FruitDao {

  @Insert
  void update(Fruit fruit);

  @Select
  PagingIterable<Fruit> findAll();
}
