/*
 * Registers JsonbProducer as a singleton bean. get ignores its argument and asks the container's
 * active Singleton context for the instance, passing this bean and a new CreationalContextImpl.
 * Under CDI rules, that context calls create, which builds a JsonbProducer with its no-argument
 * constructor, when it holds no instance yet.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class JsonbProducer_Bean implements InjectableBean, Supplier {

  private final Set types;

  public JsonbProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.quarkus.jsonb.JsonbProducer", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "2ebec872623a36018a5368ccc7395f8279178145";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public JsonbProducer create(CreationalContext ctx) {
    return new JsonbProducer();
  }

  @Override
  public JsonbProducer get(CreationalContext creationalContext) {
    // The lookup goes through the context on every call. The creationalContext parameter is unused
    // and a context bound to this bean is passed instead.
    return (JsonbProducer)
        Arc.container().getActiveContext(Singleton.class)
            .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    // Matches the context used in get. Changing one without the other would make the reported
    // scope differ from where the instance lives.
    return Singleton.class;
  }

  public Class getBeanClass() {
    return JsonbProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
