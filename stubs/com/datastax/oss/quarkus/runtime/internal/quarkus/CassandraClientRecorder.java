/*
 * Stand-in for the Cassandra extension's recorder: it connects the session at start and closes it
 * at shutdown.
 */
package com.datastax.oss.quarkus.runtime.internal.quarkus;

import com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.annotations.Recorder;

@Recorder
public class CassandraClientRecorder {

  public RuntimeValue<QuarkusCqlSession> buildClient(
      ShutdownContext shutdown, BeanContainer beanContainer) {
    QuarkusCqlSession session = beanContainer.instance(QuarkusCqlSession.class);
    shutdown.addShutdownTask(session::close);
    return new RuntimeValue<>(session);
  }
}
