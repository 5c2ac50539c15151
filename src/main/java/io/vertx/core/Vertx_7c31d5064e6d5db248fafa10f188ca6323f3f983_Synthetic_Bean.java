/*
 * Exposes a Vertx instance as a singleton bean whose object is not built here but taken from
 * elsewhere at runtime. create looks up a Supplier in ArcRecorder's static map under a fixed key
 * and fails with CreationException if none has been stored yet. get defers to the active Singleton
 * context, which keeps the instance once it has been made.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      // Vertx is the only bean type; Object is not listed, unlike the other beans here.
      set.add(Class.forName("io.vertx.core.Vertx", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "7c31d5064e6d5db248fafa10f188ca6323f3f983";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public Vertx create(CreationalContext ctx) {
    // The key must equal the one under which the Supplier was put into the map; a mismatch shows
    // up only as the CreationException below.
    String key = "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c";
    Supplier supplier = (Supplier) ArcRecorder.supplierMap.get(key);
    if (supplier == null) {
      throw new CreationException("Synthetic bean instance not initialized yet: " + key);
    }
    // The Supplier's result is cast without a check, so anything other than a Vertx fails here
    // with ClassCastException.
    return (Vertx) supplier.get();
  }

  @Override
  public Vertx get(CreationalContext creationalContext) {
    // The caller's context is ignored and a new one owned by this bean is used, so the singleton
    // does not belong to any one requester.
    return (Vertx)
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
    return Vertx.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
