/*
 * Registers MetricNameFactory as an application-scoped bean with two types and no dependencies.
 * create only calls the no-argument constructor. get goes through the active application context,
 * which keeps the shared instance and calls create only when it holds none.
 */
package io.smallrye.metrics.interceptors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MetricNameFactory_Bean implements InjectableBean, Supplier {

  private final Set types;

  public MetricNameFactory_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      // A class that cannot be loaded ends construction with the original exception, rethrown
      // through sneakyThrow.
      set.add(Class.forName("io.smallrye.metrics.interceptors.MetricNameFactory", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "36c67140503b88e2efa7d2c0479c920be75d91bb";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public MetricNameFactory create(CreationalContext ctx) {
    return new MetricNameFactory();
  }

  @Override
  public MetricNameFactory get(CreationalContext creationalContext) {
    // The caller's context is not used. A fresh context owned by this bean is passed, so the
    // instance is tied to the application context rather than to whoever asked for it.
    return (MetricNameFactory)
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
    return MetricNameFactory.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
