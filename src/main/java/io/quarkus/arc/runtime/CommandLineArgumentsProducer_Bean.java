/*
 * Registers CommandLineArgumentsProducer as an application-scoped bean whose injected reference is
 * a client proxy rather than the object itself. create builds the real producer. get builds one
 * proxy lazily, caches it in a volatile field and hands it out afterwards, ignoring the context
 * argument.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CommandLineArgumentsProducer_Bean implements InjectableBean, Supplier {

  private final Set types;

  /**
   * volatile makes a proxy written by one thread visible, fully built, to threads that read the
   * field later.
   */
  private volatile CommandLineArgumentsProducer_ClientProxy proxy;

  public CommandLineArgumentsProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.quarkus.arc.runtime.CommandLineArgumentsProducer", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public CommandLineArgumentsProducer create(CreationalContext ctx) {
    return new CommandLineArgumentsProducer();
  }

  @Override
  public CommandLineArgumentsProducer get(CreationalContext creationalContext) {
    // The field is read once into a local. Two threads that both see null each build a proxy, and
    // the later write replaces the earlier one in the field.
    CommandLineArgumentsProducer_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      // The proxy receives this bean, not an instance; create is not called here.
      proxy = new CommandLineArgumentsProducer_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return CommandLineArgumentsProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
