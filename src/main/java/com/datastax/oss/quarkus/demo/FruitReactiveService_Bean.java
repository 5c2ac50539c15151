/*
 * Provides FruitReactiveService as an application-scoped ArC bean. create resolves the
 * FruitDaoReactive dependency through a supplied reference provider under a child creational
 * context and passes it to the service constructor. get(CreationalContext), in contrast, never
 * builds an instance: it returns a client proxy made lazily and kept in a volatile field, so every
 * caller of get receives that same proxy instead of the object create returns.
 */
package com.datastax.oss.quarkus.demo;

/**
 * ArC bean for the ApplicationScoped FruitReactiveService, which is built from
 * the injected FruitDaoReactive. Lookups are served through a client proxy.
 */
public class FruitReactiveService_Bean
    implements io.quarkus.arc.InjectableBean<com.datastax.oss.quarkus.demo.FruitReactiveService>,
    java.util.function.Supplier<java.lang.Object> {

  private final java.util.Set<java.lang.reflect.Type> types;

  /**
   * Unwrapped only inside create, so the DAO provider is looked up when a service instance is
   * actually built.
   */
  @SuppressWarnings("unchecked") private final java.util.function.Supplier fruitDaoReactiveSupplier;

  public FruitReactiveService_Bean(
    @SuppressWarnings("rawtypes") java.util.function.Supplier fruitDaoReactiveSupplier) {
    try {
      final java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.fruitDaoReactiveSupplier = fruitDaoReactiveSupplier;
      java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
      types.add(java.lang.Class.forName("com.datastax.oss.quarkus.demo.FruitReactiveService", true, classLoader));
      types.add(java.lang.Class.forName("java.lang.Object", true, classLoader));
      this.types = java.util.Collections.unmodifiableSet(types);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // ArC additional methods
  @Override
  public java.lang.String getIdentifier() {
    return "5607978f5e951b5b825b08f3508fa649edb6461a";
  }

  @Override
  public java.lang.Object get() {
    return this;
  }

  // implementation of Bean interface methods

  @SuppressWarnings("unchecked")
  @Override
  public com.datastax.oss.quarkus.demo.FruitReactiveService create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    final io.quarkus.arc.InjectableReferenceProvider fruitDaoReactiveProvider = (io.quarkus.arc.InjectableReferenceProvider) fruitDaoReactiveSupplier.get();
    // The child context keeps objects created for the DAO tracked under this service's creation.
    final io.quarkus.arc.impl.CreationalContextImpl fruitDaoReactiveContext = io.quarkus.arc.impl.CreationalContextImpl.child(fruitDaoReactiveProvider, creationalContext);
    final java.lang.Object fruitDaoReactive = fruitDaoReactiveProvider.get(fruitDaoReactiveContext);
    return new com.datastax.oss.quarkus.demo.FruitReactiveService((com.datastax.oss.quarkus.demo.FruitDaoReactive) fruitDaoReactive);
  }

  @Override
  public com.datastax.oss.quarkus.demo.FruitReactiveService get(javax.enterprise.context.spi.CreationalContext creationalContext) {
    // The passed creational context is not used here; callers always get the proxy, never a
    // freshly created service.
    return proxy();
  }

  @Override
  public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
    // Because the scope is ApplicationScoped, callers are handed a proxy by get rather than an
    // instance built per call.
    return javax.enterprise.context.ApplicationScoped.class;
  }

  @Override
  public java.lang.Class<?> getBeanClass() {
    return com.datastax.oss.quarkus.demo.FruitReactiveService.class;
  }

  @Override
  public java.util.Set<java.lang.reflect.Type> getTypes() {
    return this.types;
  }

  /**
   * volatile so a proxy written by one thread is fully visible to other threads that read the
   * field.
   */
  private volatile FruitReactiveService_ClientProxy proxy;

  private FruitReactiveService_ClientProxy proxy() {
    FruitReactiveService_ClientProxy proxy = this.proxy;
    // Check and set run without a lock: two threads may each build a proxy and the later write
    // wins, and both proxies wrap this same bean.
    if (proxy == null) {
      proxy = new FruitReactiveService_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

}
