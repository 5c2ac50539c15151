/*
 * Stands in for the request-scoped CurrentVertxRequest wherever it is injected. Each call finds
 * the instance that belongs to the currently active request context and forwards to it, so one
 * proxy object serves whichever request is active on the calling thread.
 */
package io.quarkus.vertx.http.runtime;

public class CurrentVertxRequest_ClientProxy extends io.quarkus.vertx.http.runtime.CurrentVertxRequest implements io.quarkus.arc.ClientProxy {

  private final io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean bean;

  public CurrentVertxRequest_ClientProxy(io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean bean) {
    this.bean = bean;
  }

  @SuppressWarnings("unchecked")
  private io.quarkus.vertx.http.runtime.CurrentVertxRequest delegate() {
    io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
    java.lang.Object instance = context.get(bean);
    if (instance == null) {
      javax.enterprise.context.spi.CreationalContext<io.quarkus.vertx.http.runtime.CurrentVertxRequest> creationalContext = new io.quarkus.arc.impl.CreationalContextImpl<io.quarkus.vertx.http.runtime.CurrentVertxRequest>(bean);
      instance = context.get(bean, creationalContext);
    }
    return (io.quarkus.vertx.http.runtime.CurrentVertxRequest) instance;
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public io.vertx.ext.web.RoutingContext getCurrent() {
      // bean is null only while the superclass constructor runs, before this constructor assigns
      // the field, so calls made during that phase fall back to the superclass implementation
      // instead of the context lookup.
      if (bean != null) {
          return delegate().getCurrent();
      } else {
          return super.getCurrent();
      }
  }

  @Override
  public io.quarkus.vertx.http.runtime.CurrentVertxRequest setCurrent(io.vertx.ext.web.RoutingContext current) {
      if (bean != null) {
          return delegate().setCurrent(current);
      } else {
          return super.setCurrent(current);
      }
  }

  @Override
  public java.lang.String toString() {
      if (bean != null) {
          return delegate().toString();
      } else {
          return super.toString();
      }
  }
}
