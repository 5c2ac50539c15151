package com.datastax.oss.quarkus.demo;

import com.datastax.oss.driver.api.core.CqlIdentifier;
import com.datastax.oss.driver.api.mapper.annotations.DaoFactory;
import com.datastax.oss.driver.api.mapper.annotations.DaoKeyspace;
import com.datastax.oss.driver.api.mapper.annotations.Mapper;

/**
 * FruitMapper is the entry point to our data model.
 * The @Mapper annotation instructs the DataStax driver mapper processor
 * to create a proper implementation of it, that will allow us to create
 * the underlying DAO class to interact with the database.
 */
@Mapper
public interface FruitMapper {

  /**
   * Each call returns a DAO bound to the given keyspace; the implementation caches one DAO per
   * keyspace.
   */
  @DaoFactory
  FruitDao fruitDao(@DaoKeyspace CqlIdentifier keyspace);

  @DaoFactory
  FruitDaoReactive fruitDaoReactive(@DaoKeyspace CqlIdentifier keyspace);

}
