/*
 * Stand-in for the Cassandra extension's client producer: it builds the session from the driver's
 * own configuration (its reference settings, application.conf and datastax-java-driver.* system
 * properties).
 */
package com.datastax.oss.quarkus.runtime.internal.quarkus;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession;

import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

@Singleton
public class CassandraClientProducer {

  @Produces
  @Singleton
  public QuarkusCqlSession createCassandraClient() {
    // Ignores quarkus.cassandra.* settings, unlike the extension.
    return new QuarkusCqlSessionWrapper(CqlSession.builder().build());
  }
}
