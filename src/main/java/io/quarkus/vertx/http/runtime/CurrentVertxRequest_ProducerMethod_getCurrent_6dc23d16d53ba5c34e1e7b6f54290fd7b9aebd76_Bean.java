/*
 * Registers the RoutingContext returned by CurrentVertxRequest.getCurrent as a request-scoped
 * bean. The constructor receives a supplier of the declaring bean's provider. create asks that
 * provider for a CurrentVertxRequest reference and reads its current routing context. get goes
 * through the active request context, which holds the produced value and calls create when it has
 * none.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Supplies the declaring bean's provider; it is read on every create and getDeclaringBean call
   * rather than resolved once at construction.
   */
  private final Supplier declaringProviderSupplier;

  public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      Set set = new HashSet();
      set.add(Class.forName("io.vertx.ext.web.RoutingContext", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "829d4c411ba464dc4404d780931853771c3a2740";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public RoutingContext create(CreationalContext ctx) {
    // Each create uses a new CreationalContextImpl owned by this bean for the declaring lookup and
    // ignores ctx. The casts fail with ClassCastException if the supplier yields anything other
    // than an InjectableReferenceProvider of a CurrentVertxRequest.
    CurrentVertxRequest declaringInstance =
        (CurrentVertxRequest)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    // Whatever getCurrent returns, null included, becomes the produced value.
    return declaringInstance.getCurrent();
  }

  @Override
  public RoutingContext get(CreationalContext creationalContext) {
    // The incoming creationalContext is not used; a fresh CreationalContextImpl is passed so the
    // context can call create.
    return (RoutingContext)
        Arc.container().getActiveContext(RequestScoped.class)
            .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return RequestScoped.class;
  }

  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  /**
   * Reports the declaring class, not RoutingContext, which is the type held in the type set.
   */
  public Class getBeanClass() {
    return CurrentVertxRequest.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
