/*
 * Describes the application-scoped ConfigProducer bean, whose types are ConfigProducer,
 * Serializable and Object. create calls the no-argument constructor. get asks the active
 * ApplicationScoped context for the instance, and the context creates it through create when it
 * has none.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ConfigProducer_Bean implements InjectableBean, Supplier {

  private final Set types;

  public ConfigProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.smallrye.config.inject.ConfigProducer", true, cl));
      // Each class added here is a type this bean can be resolved by, so a lookup for Serializable
      // also considers it.
      set.add(Class.forName("java.io.Serializable", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "bea4318a6f2b0d71e0898eb2bef25cd5560b90dd";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ConfigProducer create(CreationalContext ctx) {
    return new ConfigProducer();
  }

  @Override
  public ConfigProducer get(CreationalContext creationalContext) {
    // A fresh CreationalContextImpl owned by this bean is passed to the context; the
    // creationalContext argument is ignored.
    return (ConfigProducer)
        Arc.container().getActiveContext(ApplicationScoped.class)
            .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return ConfigProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
