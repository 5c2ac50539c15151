/*
 * Describes the application-scoped MetricsRequestHandler bean. create calls the no-argument
 * constructor, and get returns the instance held by the active ApplicationScoped context, which
 * calls create when it has none. The type set is MetricsRequestHandler and Object.
 */
package io.smallrye.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MetricsRequestHandler_Bean implements InjectableBean, Supplier {

  private final Set types;

  public MetricsRequestHandler_Bean() {
    try {
      // The classes are loaded with the thread context class loader, and a failure is rethrown
      // unchecked through sneakyThrow.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.smallrye.metrics.MetricsRequestHandler", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "c4545b33a630ce40454cc84d695377d06116d6b1";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public MetricsRequestHandler create(CreationalContext ctx) {
    return new MetricsRequestHandler();
  }

  @Override
  public MetricsRequestHandler get(CreationalContext creationalContext) {
    // The creationalContext argument is not used; a fresh CreationalContextImpl owned by this bean
    // is passed to the context.
    return (MetricsRequestHandler)
        Arc.container().getActiveContext(ApplicationScoped.class)
            .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return MetricsRequestHandler.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
