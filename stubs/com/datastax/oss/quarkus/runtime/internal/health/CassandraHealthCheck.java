/*
 * Stand-in for the Cassandra extension's readiness check: UP with the server's release version when
 * the session answers, DOWN with the error when not.
 */
package com.datastax.oss.quarkus.runtime.internal.health;

import com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession;

import io.quarkus.arc.Arc;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;

@Readiness
@ApplicationScoped
public class CassandraHealthCheck implements HealthCheck {

  private static final String NAME = "Cassandra connection health check";

  @Override
  public HealthCheckResponse call() {
    try {
      QuarkusCqlSession session = Arc.container().instance(QuarkusCqlSession.class).get();
      String version =
          session.execute("SELECT release_version FROM system.local").one().getString(0);
      return HealthCheckResponse.named(NAME)
          .up()
          .withData("releaseVersion", version)
          .build();
    } catch (Exception e) {
      return HealthCheckResponse.named(NAME)
          .down()
          .withData("reason", String.valueOf(e.getMessage()))
          .build();
    }
  }
}
