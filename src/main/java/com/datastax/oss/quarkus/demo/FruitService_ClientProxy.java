/*
 * Proxy for FruitService that resolves the live instance from the bean's scope context on each
 * call and forwards save, getAll and toString to it. It creates that instance with a new
 * creational context only when the context has none.
 */
package com.datastax.oss.quarkus.demo;

public class FruitService_ClientProxy extends com.datastax.oss.quarkus.demo.FruitService implements io.quarkus.arc.ClientProxy {

  private final com.datastax.oss.quarkus.demo.FruitService_Bean bean;
  private final io.quarkus.arc.InjectableContext context;

  @SuppressWarnings("unchecked")
  public FruitService_ClientProxy(com.datastax.oss.quarkus.demo.FruitService_Bean bean) {
    // The proxy never uses its own DAO field while bean is set, so null is passed.
    super(null);
    this.bean = bean;
    this.context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
  }

  @SuppressWarnings("unchecked")
  private com.datastax.oss.quarkus.demo.FruitService delegate() {
    // The single-argument get returns only an existing instance, so a null result triggers
    // creation.
    java.lang.Object instance = context.get(bean);
    if (instance == null) {
      javax.enterprise.context.spi.CreationalContext<com.datastax.oss.quarkus.demo.FruitService> creationalContext = new io.quarkus.arc.impl.CreationalContextImpl<com.datastax.oss.quarkus.demo.FruitService>(bean);
      instance = context.get(bean, creationalContext);
    }
    return (com.datastax.oss.quarkus.demo.FruitService) instance;
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public void save(com.datastax.oss.quarkus.demo.Fruit fruit) {
      // A null bean sends the call to the inherited FruitService method instead.
      if (bean != null) {
          delegate().save(fruit);
      } else {
          super.save(fruit);
      }
  }

  @Override
  public java.util.List<com.datastax.oss.quarkus.demo.Fruit> getAll() {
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
