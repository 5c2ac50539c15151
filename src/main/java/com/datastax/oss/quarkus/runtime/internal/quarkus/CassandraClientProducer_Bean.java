/*
 * Singleton bean for CassandraClientProducer, typed as that class and as Object. create builds it
 * with the no-argument constructor. get returns the instance held by the active singleton context,
 * which calls create only when it has none. The no-argument get hands back the bean itself, so it
 * can be passed wherever a Supplier of it is expected.
 */
package com.datastax.oss.quarkus.runtime.internal.quarkus;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class CassandraClientProducer_Bean implements InjectableBean, Supplier {

  private final Set types;

  public CassandraClientProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      // Each class is loaded through the thread's context loader with initialisation, so a class
      // that cannot be loaded aborts construction of the bean.
      set.add(
          Class.forName(
              "com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "72d7d2852c750b58c96ea5dde5a70c12ed6c6969";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public CassandraClientProducer create(CreationalContext ctx) {
    return new CassandraClientProducer();
  }

  @Override
  public CassandraClientProducer get(CreationalContext creationalContext) {
    // The caller's context is dropped in favour of one owned by this bean.
    return (CassandraClientProducer)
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
    return CassandraClientProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
