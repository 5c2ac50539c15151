/*
 * Describes the request-scoped CurrentVertxRequest bean to the container: its bean types, scope
 * and identifier, how a raw instance is built and how callers get a reference. create makes a
 * plain instance for the request context to store. get hands out one shared client proxy, which
 * looks up the real instance on every call.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

  private final Set types;

  private volatile CurrentVertxRequest_ClientProxy proxy;

  public CurrentVertxRequest_Bean() {
    // Classes are loaded and initialized through the thread context class loader. A
    // ClassNotFoundException is rethrown unchecked by sneakyThrow, and the throw statement keeps
    // the final field definitely assigned.
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.quarkus.vertx.http.runtime.CurrentVertxRequest", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "9260aa608251c44230eeb9b234f605844a7622bf";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public CurrentVertxRequest create(CreationalContext ctx) {
    return new CurrentVertxRequest();
  }

  @Override
  public CurrentVertxRequest get(CreationalContext creationalContext) {
    // The proxy is built lazily on first use, and the volatile field lets other threads see it; if
    // two threads race here, each may build a proxy and the last write stays.
    CurrentVertxRequest_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new CurrentVertxRequest_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return RequestScoped.class;
  }

  public Class getBeanClass() {
    return CurrentVertxRequest.class;
  }

  /**
   * T is inferred as RuntimeException at the call site, so a checked exception passes through
   * undeclared; the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
