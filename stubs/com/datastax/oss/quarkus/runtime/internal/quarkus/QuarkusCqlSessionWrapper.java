/*
 * Stand-in for the Cassandra extension's session implementation: the driver's SessionWrapper
 * delegates every call to the session it wraps.
 */
package com.datastax.oss.quarkus.runtime.internal.quarkus;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.internal.core.session.SessionWrapper;
import com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession;

public class QuarkusCqlSessionWrapper extends SessionWrapper implements QuarkusCqlSession {

  public QuarkusCqlSessionWrapper(CqlSession delegate) {
    super(delegate);
  }
}
