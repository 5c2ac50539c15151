/*
 * Registers RegisterSerializersAndDeserializersCustomizer as a singleton bean that can be found by
 * its class, by JsonbConfigCustomizer or by Object. get resolves the instance through the active
 * Singleton context. Under CDI rules, that context calls create, which uses the plain constructor
 * and injects nothing, only when it has no instance yet.
 */
package io.quarkus.jsonb.customizer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterSerializersAndDeserializersCustomizer_Bean implements InjectableBean, Supplier {

  private final Set types;

  public RegisterSerializersAndDeserializersCustomizer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(
          Class.forName(
              "io.quarkus.jsonb.customizer.RegisterSerializersAndDeserializersCustomizer", true, cl));
      // Listing the interface lets this bean match injection points and lookups typed as
      // JsonbConfigCustomizer, not only its own class.
      set.add(Class.forName("io.quarkus.jsonb.JsonbConfigCustomizer", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "141ffe729453c64156e30634f36f3bf08c0acbc4";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public RegisterSerializersAndDeserializersCustomizer create(CreationalContext ctx) {
    return new RegisterSerializersAndDeserializersCustomizer();
  }

  @Override
  public RegisterSerializersAndDeserializersCustomizer get(CreationalContext creationalContext) {
    // The creationalContext parameter is ignored. A context bound to this bean is passed, and the
    // Singleton context returns the instance it already holds when there is one.
    return (RegisterSerializersAndDeserializersCustomizer)
        Arc.container().getActiveContext(Singleton.class)
            .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    // Must agree with the context used in get.
    return Singleton.class;
  }

  public Class getBeanClass() {
    return RegisterSerializersAndDeserializersCustomizer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
