/*
 * Builds LifecycleEventRunner instances and fills their startup and shutdown fields with Event
 * objects. The two events are for StartupEvent and ShutdownEvent, each with the @Default
 * qualifier. Both event providers and the type set are made once in the constructor. Each create
 * makes a new runner and obtains both events in child contexts of the caller's ctx. get registers
 * the runner with the parent context only when that context has dependents.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

public class LifecycleEventRunner_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final InjectableReferenceProvider startupProvider;

  private final InjectableReferenceProvider shutdownProvider;

  public LifecycleEventRunner_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      // Each provider gets its own freshly created qualifier set, and the type set is another new
      // one, so no later add reaches a set already handed over.
      set.add(Default.Literal.INSTANCE);
      // Loading the event class can throw ClassNotFoundException. It leaves through sneakyThrow
      // like any other failure here.
      this.startupProvider =
          new EventProvider(Class.forName("io.quarkus.runtime.StartupEvent", true, cl), set);
      set = new HashSet();
      set.add(Default.Literal.INSTANCE);
      this.shutdownProvider =
          new EventProvider(Class.forName("io.quarkus.runtime.ShutdownEvent", true, cl), set);
      set = new HashSet();
      set.add(Class.forName("io.quarkus.arc.runtime.LifecycleEventRunner", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public LifecycleEventRunner create(CreationalContext ctx) {
    LifecycleEventRunner instance = new LifecycleEventRunner();
    // The events come from child contexts of ctx, tying them to the caller's context.
    // Declaring-bean lookups in the producer beans use a new context instead.
    instance.startup =
        (Event) startupProvider.get(CreationalContextImpl.child(startupProvider, ctx));
    // The fields are assigned after construction, so they are still null inside
    // LifecycleEventRunner's constructor.
    instance.shutdown =
        (Event) shutdownProvider.get(CreationalContextImpl.child(shutdownProvider, ctx));
    return instance;
  }

  @Override
  public LifecycleEventRunner get(CreationalContext ctx) {
    LifecycleEventRunner instance = create(ctx);
    if (((CreationalContextImpl) ctx).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, ctx);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public Class getBeanClass() {
    return LifecycleEventRunner.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
