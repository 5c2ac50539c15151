/*
 * Mutable holder for one row of the fruit table, with name as the partition key. The no-argument
 * constructor and setters let the resources' JSON binding fill it, and the two-argument
 * constructor serves the DAOs' row mapping.
 */
package com.datastax.oss.quarkus.demo;

import com.datastax.oss.driver.api.mapper.annotations.Entity;
import com.datastax.oss.driver.api.mapper.annotations.PartitionKey;

/**
 * A fruit, stored in the <code>fruit</code> table: its name is the partition key.
 */
@Entity
public class Fruit {

  @PartitionKey private String name;

  private String description;

  public Fruit() {}

  public Fruit(String name, String description) {
    this.name = name;
    this.description = description;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
