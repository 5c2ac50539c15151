/*
 * Describes ActivateRequestContextInterceptor to the container as an interceptor: its bean types,
 * its one interceptor binding, its priority, and the single interception kind it handles. The
 * constructor builds the type and binding sets once. get(ctx) makes a new interceptor instance on
 * every call. intercept forwards each call to that instance's aroundInvoke.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.InvocationContext;

public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor, Supplier {

  private final Set types;

  private final Set bindings;

  /**
   * Classes are loaded through the current thread's context class loader, so the type set holds
   * the classes as that loader sees them. Any failure, checked or not, leaves the constructor
   * through sneakyThrow unwrapped.
   */
  public ActivateRequestContextInterceptor_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.quarkus.arc.impl.ActivateRequestContextInterceptor", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
      // The empty anonymous subclass of AnnotationLiteral yields an ActivateRequestContext
      // annotation value, the only binding this interceptor declares.
      this.bindings =
          Collections.singleton(new AnnotationLiteral<ActivateRequestContext>() {});
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def";
  }

  @Override
  public Object get() {
    // Returning the bean itself lets it stand as the Supplier of its own provider.
    return this;
  }

  @Override
  public ActivateRequestContextInterceptor create(CreationalContext ctx) {
    return new ActivateRequestContextInterceptor();
  }

  @Override
  public ActivateRequestContextInterceptor get(CreationalContext ctx) {
    ActivateRequestContextInterceptor instance = create(ctx);
    // The cast requires ctx to be a CreationalContextImpl. The instance is handed to the parent
    // only when that context already tracks dependents.
    if (((CreationalContextImpl) ctx).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, ctx);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public Class getBeanClass() {
    return ActivateRequestContextInterceptor.class;
  }

  public Set getInterceptorBindings() {
    return bindings;
  }

  public int getPriority() {
    return 100;
  }

  public boolean intercepts(InterceptionType type) {
    // Only AROUND_INVOKE is reported. intercept itself does not check the type it is given.
    return type == InterceptionType.AROUND_INVOKE;
  }

  public Object intercept(InterceptionType type, Object instance, InvocationContext ctx)
      throws Exception {
    return ((ActivateRequestContextInterceptor) instance).aroundInvoke(ctx);
  }

  /**
   * The cast to T is erased, so the original Throwable is rethrown as is. The RuntimeException
   * return type only lets callers write throw sneakyThrow(e), so the compiler sees that the path
   * ends.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
