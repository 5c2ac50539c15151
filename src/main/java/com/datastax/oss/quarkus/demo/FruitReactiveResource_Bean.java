/*
 * Singleton bean for FruitReactiveResource, typed as that class and as Object. get asks the active
 * singleton context for the instance, and that context calls create only when it holds none.
 * create resolves the FruitReactiveService through the supplied provider and hands it to the
 * injecting constructor.
 */
package com.datastax.oss.quarkus.demo;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class FruitReactiveResource_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier serviceSupplier;

  public FruitReactiveResource_Bean(Supplier serviceSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.serviceSupplier = serviceSupplier;
      Set set = new HashSet();
      // Loading with initialisation through the context class loader makes a class that cannot be
      // loaded fail the bean's construction.
      set.add(Class.forName("com.datastax.oss.quarkus.demo.FruitReactiveResource", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "d8d70e421c66a4645c530ce1d184ee1312b7c806";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public FruitReactiveResource create(CreationalContext ctx) {
    InjectableReferenceProvider serviceProvider =
        (InjectableReferenceProvider) serviceSupplier.get();
    // Resolving under a child of ctx binds the service reference's dependents to the resource's
    // creational context.
    Object service = serviceProvider.get(CreationalContextImpl.child(serviceProvider, ctx));
    return new FruitReactiveResource((FruitReactiveService) service);
  }

  @Override
  public FruitReactiveResource get(CreationalContext creationalContext) {
    // The argument is ignored; a new context owned by this bean is passed instead.
    return (FruitReactiveResource)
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
    return FruitReactiveResource.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
