/*
 * Proxy for FruitReactiveService that looks up the real instance in the bean's scope context on
 * every call and forwards add, getAll and toString to it. delegate first asks for an existing
 * instance. It creates one, under a fresh creational context, only when the context returns null.
 */
package com.datastax.oss.quarkus.demo;

public class FruitReactiveService_ClientProxy extends com.datastax.oss.quarkus.demo.FruitReactiveService implements io.quarkus.arc.ClientProxy {

  private final com.datastax.oss.quarkus.demo.FruitReactiveService_Bean bean;
  private final io.quarkus.arc.InjectableContext context;

  @SuppressWarnings("unchecked")
  public FruitReactiveService_ClientProxy(com.datastax.oss.quarkus.demo.FruitReactiveService_Bean bean) {
    // super(null) supplies no real DAO, because every call is forwarded while bean is set.
    super(null);
    this.bean = bean;
    // The scope's context is captured once here and reused by every later delegate call.
    this.context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
  }

  @SuppressWarnings("unchecked")
  private com.datastax.oss.quarkus.demo.FruitReactiveService delegate() {
    java.lang.Object instance = context.get(bean);
    if (instance == null) {
      javax.enterprise.context.spi.CreationalContext<com.datastax.oss.quarkus.demo.FruitReactiveService> creationalContext = new io.quarkus.arc.impl.CreationalContextImpl<com.datastax.oss.quarkus.demo.FruitReactiveService>(bean);
      instance = context.get(bean, creationalContext);
    }
    return (com.datastax.oss.quarkus.demo.FruitReactiveService) instance;
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public io.smallrye.mutiny.Uni<java.lang.Void> add(com.datastax.oss.quarkus.demo.Fruit fruit) {
      // With no bean, the proxy falls back to its own inherited method.
      if (bean != null) {
          return delegate().add(fruit);
      } else {
          return super.add(fruit);
      }
  }

  @Override
  public io.smallrye.mutiny.Multi<com.datastax.oss.quarkus.demo.Fruit> getAll() {
      if (bean != null) {
          return delegate().getAll();
      } else {
          return super.getAll();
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
