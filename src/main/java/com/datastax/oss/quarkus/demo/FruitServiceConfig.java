package com.datastax.oss.quarkus.demo;

import io.quarkus.arc.config.ConfigProperties;

/**
 * FruitServiceConfig is a ConfigProperties class mapped
 * to the <code>fruit.dao</code> prefix in application.properties.
 * This allows to retrieve the <code>keyspace</code> parameter to be used
 * by all services that need it.
 */
@ConfigProperties(prefix = "fruit.dao")
public class FruitServiceConfig {

  /**
   * Value of fruit.dao.keyspace; it is read as a plain public field.
   */
  public String keyspace;

}
