/*
 * Provides FruitService as an application-scoped ArC bean. create looks up the FruitDao reference
 * provider from its supplier, resolves the DAO under a child of the caller's creational context,
 * and passes it to the FruitService constructor. get(CreationalContext) ignores its argument and
 * returns one client proxy, built on first call and cached, so lookups share it instead of
 * receiving new instances.
 */
package com.datastax.oss.quarkus.demo;

/**
 * ArC bean for the ApplicationScoped FruitService, which is built from
 * the injected FruitDao. Lookups are served through a client proxy.
 */
public class FruitService_Bean
    implements io.quarkus.arc.InjectableBean<com.datastax.oss.quarkus.demo.FruitService>,
    java.util.function.Supplier<java.lang.Object> {

  private final java.util.Set<java.lang.reflect.Type> types;

  /**
   * Kept unresolved until create, so the DAO provider only has to exist once a service instance is
   * built.
   */
  @SuppressWarnings("unchecked") private final java.util.function.Supplier fruitDaoSupplier;

  public FruitService_Bean(
    @SuppressWarnings("rawtypes") java.util.function.Supplier fruitDaoSupplier) {
    try {
      final java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.fruitDaoSupplier = fruitDaoSupplier;
      java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
      types.add(java.lang.Class.forName("com.datastax.oss.quarkus.demo.FruitService", true, classLoader));
      types.add(java.lang.Class.forName("java.lang.Object", true, classLoader));
      // Wrapping in an unmodifiable view keeps getTypes callers from changing the set this bean
      // reports.
      this.types = java.util.Collections.unmodifiableSet(types);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // ArC additional methods
  @Override
  public java.lang.String getIdentifier() {
    return "1f7faf8bc8b0223b30a24312c4b4d5118290124a";
  }

  @Override
  public java.lang.Object get() {
    return this;
  }

  // implementation of Bean interface methods

  @SuppressWarnings("unchecked")
  @Override
  public com.datastax.oss.quarkus.demo.FruitService create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    final io.quarkus.arc.InjectableReferenceProvider fruitDaoProvider = (io.quarkus.arc.InjectableReferenceProvider) fruitDaoSupplier.get();
    final io.quarkus.arc.impl.CreationalContextImpl fruitDaoContext = io.quarkus.arc.impl.CreationalContextImpl.child(fruitDaoProvider, creationalContext);
    // A DAO of any other type than FruitDao makes the cast on the next line throw
    // ClassCastException.
    final java.lang.Object fruitDao = fruitDaoProvider.get(fruitDaoContext);
    return new com.datastax.oss.quarkus.demo.FruitService((com.datastax.oss.quarkus.demo.FruitDao) fruitDao);
  }

  @Override
  public com.datastax.oss.quarkus.demo.FruitService get(javax.enterprise.context.spi.CreationalContext creationalContext) {
    // Returns the cached proxy, never the result of create.
    return proxy();
  }

  @Override
  public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
    // Application scope is the reason get hands out a proxy rather than constructing an instance
    // on each call.
    return javax.enterprise.context.ApplicationScoped.class;
  }

  @Override
  public java.lang.Class<?> getBeanClass() {
    return com.datastax.oss.quarkus.demo.FruitService.class;
  }

  @Override
  public java.util.Set<java.lang.reflect.Type> getTypes() {
    return this.types;
  }

  private volatile FruitService_ClientProxy proxy;

  private FruitService_ClientProxy proxy() {
    FruitService_ClientProxy proxy = this.proxy;
    // Lazy creation without locking: concurrent first calls may each build a proxy; both wrap this
    // bean, and the last one written stays in the field.
    if (proxy == null) {
      proxy = new FruitService_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

}
