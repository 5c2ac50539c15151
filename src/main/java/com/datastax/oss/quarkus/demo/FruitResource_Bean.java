/*
 * Singleton bean for FruitResource under the types FruitResource and Object. Lookups go through
 * the active singleton context, which uses create when no instance exists yet. create fetches
 * FruitService from the supplied provider and passes it to the injecting constructor.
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

public class FruitResource_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier serviceSupplier;

  public FruitResource_Bean(Supplier serviceSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.serviceSupplier = serviceSupplier;
      Set set = new HashSet();
      // Class.forName with initialisation runs each class's static setup now, so a load failure
      // surfaces while the bean is being built.
      set.add(Class.forName("com.datastax.oss.quarkus.demo.FruitResource", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "64c16c265aa54650d5a656920ab5f874ebaafb74";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public FruitResource create(CreationalContext ctx) {
    InjectableReferenceProvider serviceProvider =
        (InjectableReferenceProvider) serviceSupplier.get();
    // The provider is given a child of ctx, which makes the service reference's dependents part of
    // the resource's creation.
    Object service = serviceProvider.get(CreationalContextImpl.child(serviceProvider, ctx));
    return new FruitResource((FruitService) service);
  }

  @Override
  public FruitResource get(CreationalContext creationalContext) {
    // The caller's context is not used; a fresh one owned by this bean goes to the singleton
    // context.
    return (FruitResource)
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
    return FruitResource.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
