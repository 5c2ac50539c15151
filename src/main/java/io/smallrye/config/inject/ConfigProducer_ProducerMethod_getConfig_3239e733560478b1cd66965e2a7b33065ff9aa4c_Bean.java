/*
 * Produces an org.eclipse.microprofile.config.Config by calling ConfigProducer.getConfig with the
 * injection point being served at the time of the call. get goes through no context: each call
 * runs create again, so every lookup gets a new result from the producer method. There is no
 * getScope override, so the scope is whatever InjectableBean reports by default.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;

public class ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Supplier of the declaring ConfigProducer's provider, queried on each create.
   */
  private final Supplier declaringProviderSupplier;

  public ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      Set set = new HashSet();
      set.add(Class.forName("org.eclipse.microprofile.config.Config", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "4689fc41fd78e6d0859b96f56865a75ccd1dde11";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public Config create(CreationalContext ctx) {
    ConfigProducer declaringInstance =
        (ConfigProducer)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    // InjectionPointProvider.get() is read inside create, so the injection point passed is the one
    // current at call time, not one fixed at construction.
    return declaringInstance.getConfig(InjectionPointProvider.get());
  }

  @Override
  public Config get(CreationalContext ctx) {
    // ctx is passed through, but create does not use it; it builds its own CreationalContextImpl
    // for the declaring lookup.
    return create(ctx);
  }

  public Set getTypes() {
    return types;
  }

  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return ConfigProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
