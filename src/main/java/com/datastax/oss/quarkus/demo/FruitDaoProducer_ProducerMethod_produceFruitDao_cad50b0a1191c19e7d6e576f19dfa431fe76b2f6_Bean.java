/*
 * Container bean for the produceFruitDao producer method, registered under the types FruitDao and
 * Object. Each create asks the supplied provider for the FruitDaoProducer instance and returns the
 * DAO that instance holds. get calls create every time and, if ctx already tracks dependent
 * instances, adds the result to the parent context.
 */
package com.datastax.oss.quarkus.demo;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class FruitDaoProducer_ProducerMethod_produceFruitDao_cad50b0a1191c19e7d6e576f19dfa431fe76b2f6_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier declaringProviderSupplier;

  public FruitDaoProducer_ProducerMethod_produceFruitDao_cad50b0a1191c19e7d6e576f19dfa431fe76b2f6_Bean(
      Supplier declaringProviderSupplier) {
    try {
      // Classes are loaded through the thread's context class loader and initialised at once, so a
      // class that cannot be loaded fails here rather than at first use.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      Set set = new HashSet();
      set.add(Class.forName("com.datastax.oss.quarkus.demo.FruitDao", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "107f11cb359f796971322f628ca9a9113e48025d";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public FruitDao create(CreationalContext ctx) {
    InjectableReferenceProvider declaringProvider =
        (InjectableReferenceProvider) declaringProviderSupplier.get();
    // The child context of ctx ties the producer instance's dependents to the caller's lifetime.
    FruitDaoProducer declaringInstance =
        (FruitDaoProducer)
            declaringProvider.get(CreationalContextImpl.child(declaringProvider, ctx));
    return declaringInstance.produceFruitDao();
  }

  @Override
  public FruitDao get(CreationalContext ctx) {
    FruitDao instance = create(ctx);
    if (((CreationalContextImpl) ctx).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, ctx);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return FruitDaoProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // Rethrows t as it is, checked or not; the RuntimeException return type only lets callers
    // write throw sneakyThrow(e).
    throw (T) t;
  }
}
