/*
 * Describes the application-scoped MetricRegistries bean and its teardown. create calls the
 * no-argument constructor. get fetches the shared instance from the active ApplicationScoped
 * context. destroy calls the instance's cleanUp and then releases the creational context.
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

public class MetricRegistries_Bean implements InjectableBean, Supplier {

  private final Set types;

  public MetricRegistries_Bean() {
    try {
      // The class loader lookup and forName calls can fail; any throwable is rethrown unchecked,
      // so the constructor never completes with types unset.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.smallrye.metrics.MetricRegistries", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "4aacb8cab9d6c20d9246f5a766e838cd123d848b";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public MetricRegistries create(CreationalContext ctx) {
    return new MetricRegistries();
  }

  @Override
  public MetricRegistries get(CreationalContext creationalContext) {
    // A new CreationalContextImpl owned by this bean is handed to the context, which calls create
    // only when it holds no instance.
    return (MetricRegistries)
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

  @Override
  public void destroy(Object instance, CreationalContext ctx) {
    ((MetricRegistries) instance).cleanUp();
    ctx.release();
  }

  public Class getBeanClass() {
    return MetricRegistries.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
