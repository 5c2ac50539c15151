/*
 * Builds FruitDaoProducer instances for the ArC container. The constructor keeps two suppliers of
 * reference providers and records the bean types. create resolves the CQL session and the config
 * through those providers, each under a child of the caller's creational context, and passes them
 * to the FruitDaoProducer constructor. get(CreationalContext) wraps create and, only when that
 * context reports dependent instances, links the new instance to its parent context before
 * returning it.
 */
package com.datastax.oss.quarkus.demo;

/**
 * ArC bean for FruitDaoProducer, which is built from the injected CQL session
 * and the FruitServiceConfig.
 */
public class FruitDaoProducer_Bean
    implements io.quarkus.arc.InjectableBean<com.datastax.oss.quarkus.demo.FruitDaoProducer>,
    java.util.function.Supplier<java.lang.Object> {

  /**
   * Unmodifiable set of the two types this bean is exposed as, FruitDaoProducer and Object;
   * getTypes hands out this same set object.
   */
  private final java.util.Set<java.lang.reflect.Type> types;

  /**
   * The suppliers are unwrapped only in create, so the providers they yield need to exist only
   * when an instance is first built, not when this bean is constructed.
   */
  @SuppressWarnings("unchecked") private final java.util.function.Supplier cqlSessionSupplier;
  @SuppressWarnings("unchecked") private final java.util.function.Supplier configSupplier;

  public FruitDaoProducer_Bean(
    @SuppressWarnings("rawtypes") java.util.function.Supplier cqlSessionSupplier,
    @SuppressWarnings("rawtypes") java.util.function.Supplier configSupplier) {
    try {
      // Classes are loaded and initialized (the true flag) through the thread's context class
      // loader, so a missing class fails here in the constructor.
      final java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.cqlSessionSupplier = cqlSessionSupplier;
      this.configSupplier = configSupplier;
      java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
      types.add(java.lang.Class.forName("com.datastax.oss.quarkus.demo.FruitDaoProducer", true, classLoader));
      types.add(java.lang.Class.forName("java.lang.Object", true, classLoader));
      this.types = java.util.Collections.unmodifiableSet(types);
    } catch (Throwable t) {
      // rethrow passes any Throwable, checked or not, out unchanged without wrapping it.
      throw rethrow(t);
    }
  }

  // ArC additional methods
  @Override
  public java.lang.String getIdentifier() {
    return "494ba760fd8a19b1d46ad0d0316f7106680409ef";
  }

  @Override
  public java.lang.Object get() {
    // The Supplier view returns the bean object itself, not a FruitDaoProducer instance.
    return this;
  }

  // implementation of Bean interface methods

  @SuppressWarnings("unchecked")
  @Override
  public com.datastax.oss.quarkus.demo.FruitDaoProducer create(javax.enterprise.context.spi.CreationalContext creationalContext) {
    // com.datastax.oss.quarkus.demo.FruitDaoProducer/cqlSession
    final io.quarkus.arc.InjectableReferenceProvider cqlSessionProvider = (io.quarkus.arc.InjectableReferenceProvider) cqlSessionSupplier.get();
    // Each dependency gets its own child of the caller's context, so objects created while
    // resolving it are tracked under this bean's creation.
    final io.quarkus.arc.impl.CreationalContextImpl cqlSessionContext = io.quarkus.arc.impl.CreationalContextImpl.child(cqlSessionProvider, creationalContext);
    final java.lang.Object cqlSession = cqlSessionProvider.get(cqlSessionContext);
    // com.datastax.oss.quarkus.demo.FruitDaoProducer/config
    final io.quarkus.arc.InjectableReferenceProvider configProvider = (io.quarkus.arc.InjectableReferenceProvider) configSupplier.get();
    final io.quarkus.arc.impl.CreationalContextImpl configContext = io.quarkus.arc.impl.CreationalContextImpl.child(configProvider, creationalContext);
    final java.lang.Object config = configProvider.get(configContext);
    // The casts assume the providers yield a QuarkusCqlSession and a FruitServiceConfig; any other
    // type throws ClassCastException here. Arguments go in constructor order: session first, then
    // config.
    return new com.datastax.oss.quarkus.demo.FruitDaoProducer((com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession) cqlSession, (com.datastax.oss.quarkus.demo.FruitServiceConfig) config);
  }

  @SuppressWarnings("unchecked")
  @Override
  public com.datastax.oss.quarkus.demo.FruitDaoProducer get(javax.enterprise.context.spi.CreationalContext creationalContext) {
    com.datastax.oss.quarkus.demo.FruitDaoProducer instance = create(creationalContext);
    // The cast assumes the container passes a CreationalContextImpl. If resolving the dependencies
    // left no dependent instances in it, the instance is returned as is; otherwise it is first
    // registered with the parent context.
    if (!((io.quarkus.arc.impl.CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
      return instance;
    }
    io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    return instance;
  }

  @Override
  public java.lang.Class<?> getBeanClass() {
    return com.datastax.oss.quarkus.demo.FruitDaoProducer.class;
  }

  @Override
  public java.util.Set<java.lang.reflect.Type> getTypes() {
    return this.types;
  }

  /**
   * The unchecked cast to T lets the compiler treat any Throwable as unchecked, and the
   * RuntimeException return type lets callers write throw rethrow(t); the method never returns
   * normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

}
