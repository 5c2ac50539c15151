/*
 * Describes ConfigPropertiesProducer to the container as a singleton bean whose types are
 * ConfigPropertiesProducer and Object. create builds a plain instance. get asks the active
 * Singleton context for the shared instance and passes this bean so the context can create one
 * when none exists. get() with no argument returns the bean itself, so it serves as a Supplier of
 * its own provider in the bean registry.
 */
package io.quarkus.arc.runtime.config;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class ConfigPropertiesProducer_Bean implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Both classes are loaded and initialized through the thread context class loader. Any failure,
   * such as ClassNotFoundException, is rethrown unchanged, so construction fails outright.
   */
  public ConfigPropertiesProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.quarkus.arc.runtime.config.ConfigPropertiesProducer", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * The registry in Default_ComponentsProvider stores this bean under this same key.
   */
  public String getIdentifier() {
    return "6a038f5e10fd803b5c0444feba6f71c35407e6d0";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ConfigPropertiesProducer create(CreationalContext ctx) {
    return new ConfigPropertiesProducer();
  }

  @Override
  public ConfigPropertiesProducer get(CreationalContext creationalContext) {
    return (ConfigPropertiesProducer)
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
    return ConfigPropertiesProducer.class;
  }

  /**
   * Rethrows any Throwable, checked or not, without declaring it, because the cast to T is
   * unchecked after erasure. The RuntimeException return type only lets callers write throw
   * sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
