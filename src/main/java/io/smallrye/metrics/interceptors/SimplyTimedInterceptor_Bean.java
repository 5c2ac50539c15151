/*
 * Describes the simple-timing interceptor to the ArC container and creates its instances. The
 * constructor fixes two bean types and a SimplyTimed binding with default members and unit
 * "nanoseconds". create obtains the intercepted bean's metadata and a MetricRegistry, each in a
 * child of the given context, and passes both to SimplyTimedInterceptor. intercept sends method
 * calls to simplyTimedMethod and constructor calls to simplyTimedConstructor.
 */
package io.smallrye.metrics.interceptors;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedBeanMetadataProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

import org.eclipse.microprofile.metrics.MetricRegistry;
import org.eclipse.microprofile.metrics.annotation.SimplyTimed_Shared_AnnotationLiteral;

public class SimplyTimedInterceptor_Bean implements InjectableInterceptor, Supplier {

  private final Set types;

  private final Set bindings;

  /**
   * Supplies the registry provider; it is queried each time create runs, and its result must be an
   * InjectableReferenceProvider.
   */
  private final Supplier registryProviderSupplier;

  /**
   * Gives the metadata of the bean whose calls are being timed.
   */
  private final InjectableReferenceProvider beanProvider = new InterceptedBeanMetadataProvider();

  public SimplyTimedInterceptor_Bean(Supplier registryProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.registryProviderSupplier = registryProviderSupplier;
      Set set = new HashSet();
      // A load failure here becomes the constructor's exception through sneakyThrow, without
      // wrapping.
      set.add(Class.forName("io.smallrye.metrics.interceptors.SimplyTimedInterceptor", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
      this.bindings = Collections.singleton(
          new SimplyTimed_Shared_AnnotationLiteral(false, "", "", "", false, new String[0], "nanoseconds"));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "e661a10d88bf10c1f5944e16d57f1fb1d7f7d74d";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public SimplyTimedInterceptor create(CreationalContext ctx) {
    // A child of ctx per lookup records any dependents of that lookup under this interceptor's
    // creation.
    Bean bean = (Bean) beanProvider.get(CreationalContextImpl.child(beanProvider, ctx));
    InjectableReferenceProvider registryProvider =
        (InjectableReferenceProvider) registryProviderSupplier.get();
    MetricRegistry registry =
        (MetricRegistry) registryProvider.get(CreationalContextImpl.child(registryProvider, ctx));
    return new SimplyTimedInterceptor(bean, registry);
  }

  @Override
  public SimplyTimedInterceptor get(CreationalContext ctx) {
    SimplyTimedInterceptor instance = create(ctx);
    // The cast needs ArC's context; the instance joins the parent's dependents only if its
    // creation made some.
    if (((CreationalContextImpl) ctx).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, ctx);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public Class getBeanClass() {
    return SimplyTimedInterceptor.class;
  }

  public Set getInterceptorBindings() {
    return bindings;
  }

  public int getPriority() {
    // 1010 matches the other metric interceptors shown and orders this one after
    // MetricsInterceptor at 1000.
    return 1010;
  }

  public boolean intercepts(InterceptionType type) {
    // Both business methods and constructors of bound beans are timed.
    return type == InterceptionType.AROUND_INVOKE || type == InterceptionType.AROUND_CONSTRUCT;
  }

  public Object intercept(InterceptionType type, Object instance, InvocationContext ctx)
      throws Exception {
    if (type == InterceptionType.AROUND_INVOKE) {
      // The instance has to be the one create built; an unhandled kind yields null.
      return ((SimplyTimedInterceptor) instance).simplyTimedMethod(ctx);
    }
    if (type == InterceptionType.AROUND_CONSTRUCT) {
      return ((SimplyTimedInterceptor) instance).simplyTimedConstructor(ctx);
    }
    return null;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // Because erasure drops the cast, the original Throwable is thrown, and T inferred as
    // RuntimeException means callers need no throws clause.
    throw (T) t;
  }
}
