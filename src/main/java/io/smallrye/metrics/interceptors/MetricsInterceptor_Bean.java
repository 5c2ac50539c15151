/*
 * Describes an interceptor bound by MetricsBinding that intercepts only constructors, and builds
 * its instances from a MetricRegistry. Unlike the other metric interceptor beans shown, it needs
 * no intercepted-bean metadata, so create resolves only the registry through the supplied
 * provider. Its priority of 1000 is lower than the 1010 of the other interceptors shown, so CDI
 * runs it before them.
 */
package io.smallrye.metrics.interceptors;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.InvocationContext;

import org.eclipse.microprofile.metrics.MetricRegistry;

public class MetricsInterceptor_Bean implements InjectableInterceptor, Supplier {

  private final Set types;

  private final Set bindings;

  /**
   * Must yield an InjectableReferenceProvider of MetricRegistry; it is consulted on each create.
   */
  private final Supplier registryProviderSupplier;

  public MetricsInterceptor_Bean(Supplier registryProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.registryProviderSupplier = registryProviderSupplier;
      Set set = new HashSet();
      // A class that fails to load stops construction, and the original exception is rethrown
      // through sneakyThrow.
      set.add(Class.forName("io.smallrye.metrics.interceptors.MetricsInterceptor", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
      // An anonymous AnnotationLiteral subclass yields an instance of a member-less annotation;
      // AnnotationLiteral supplies equals and hashCode, so it matches MetricsBinding uses.
      this.bindings = Collections.singleton(new AnnotationLiteral<MetricsBinding>() {});
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "8dcd5740199c321f0598d50a260df41daeb95dd6";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public MetricsInterceptor create(CreationalContext ctx) {
    InjectableReferenceProvider registryProvider =
        (InjectableReferenceProvider) registryProviderSupplier.get();
    MetricRegistry registry =
        (MetricRegistry) registryProvider.get(CreationalContextImpl.child(registryProvider, ctx));
    return new MetricsInterceptor(registry);
  }

  @Override
  public MetricsInterceptor get(CreationalContext ctx) {
    MetricsInterceptor instance = create(ctx);
    // Only an instance whose creation produced dependents is attached to the parent context; ctx
    // has to be a CreationalContextImpl.
    if (((CreationalContextImpl) ctx).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, ctx);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public Class getBeanClass() {
    return MetricsInterceptor.class;
  }

  public Set getInterceptorBindings() {
    return bindings;
  }

  public int getPriority() {
    // Lower than the 1010 used by the counting, metering and timing interceptors, so this one is
    // ordered first.
    return 1000;
  }

  public boolean intercepts(InterceptionType type) {
    // Method calls are not intercepted, only constructors.
    return type == InterceptionType.AROUND_CONSTRUCT;
  }

  public Object intercept(InterceptionType type, Object instance, InvocationContext ctx)
      throws Exception {
    if (type == InterceptionType.AROUND_CONSTRUCT) {
      // Any other kind falls through to null; intercepts already excludes them.
      return ((MetricsInterceptor) instance).metrics(ctx);
    }
    return null;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The erased cast rethrows the original Throwable, and inference of T as RuntimeException
    // spares the constructor a throws clause.
    throw (T) t;
  }
}
