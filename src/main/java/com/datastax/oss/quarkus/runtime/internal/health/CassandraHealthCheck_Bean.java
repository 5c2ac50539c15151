/*
 * Application-scoped bean for CassandraHealthCheck, typed as that class, HealthCheck and Object
 * and qualified Readiness and Any, so it is found as a readiness check. create calls the
 * no-argument constructor. get obtains the shared instance from the active application-scoped
 * context, which calls create when none exists yet.
 */
package com.datastax.oss.quarkus.runtime.internal.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Readiness;

public class CassandraHealthCheck_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Set qualifiers;

  public CassandraHealthCheck_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(
          Class.forName(
              "com.datastax.oss.quarkus.runtime.internal.health.CassandraHealthCheck", true, cl));
      set.add(Class.forName("org.eclipse.microprofile.health.HealthCheck", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
      // A new HashSet is needed rather than clearing the old one, because types is a live view
      // over the first set.
      set = new HashSet();
      // Readiness is the MicroProfile Health qualifier that places this check among the readiness
      // checks.
      set.add(Readiness.Literal.INSTANCE);
      set.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "350d86c8397056fc90809d2212c9329f17b22186";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public CassandraHealthCheck create(CreationalContext ctx) {
    return new CassandraHealthCheck();
  }

  @Override
  public CassandraHealthCheck get(CreationalContext creationalContext) {
    // The passed context is ignored; the scope context gets a fresh one owned by this bean.
    return (CassandraHealthCheck)
        Arc.container().getActiveContext(ApplicationScoped.class)
            .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  public Set getQualifiers() {
    return qualifiers;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return CassandraHealthCheck.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
