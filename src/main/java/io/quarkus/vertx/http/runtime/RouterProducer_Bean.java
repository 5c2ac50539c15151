/*
 * Describes the singleton RouterProducer bean: its types, scope, identifier and how an instance is
 * built. create only calls the no-argument constructor. get obtains the instance from the active
 * Singleton context, which calls create when it holds none.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RouterProducer_Bean implements InjectableBean, Supplier {

  private final Set types;

  public RouterProducer_Bean() {
    try {
      // Both names are resolved with the thread context class loader; a lookup failure is rethrown
      // unchecked.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.quarkus.vertx.http.runtime.RouterProducer", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "9668042d4e9a29d5b4421f8667371f65e67c4c7a";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public RouterProducer create(CreationalContext ctx) {
    return new RouterProducer();
  }

  @Override
  public RouterProducer get(CreationalContext creationalContext) {
    // The creationalContext argument is ignored, and a new CreationalContextImpl owned by this
    // bean is handed to the Singleton context, which keeps the instance across calls.
    return (RouterProducer)
        Arc.container().getActiveContext(Singleton.class)
            .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return RouterProducer.class;
  }

  /**
   * Rethrows t unchecked; callers write throw sneakyThrow(e) only to satisfy definite assignment.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
