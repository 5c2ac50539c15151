/*
 * Exposes the Router returned by RouterProducer.produceRouter as an application-scoped bean that
 * also matches injection points of type Handler<HttpServerRequest>. create obtains a
 * RouterProducer reference through the supplied declaring provider and calls produceRouter. get
 * routes through the active ApplicationScoped context, which stores the produced Router and calls
 * create when needed.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.ext.web.Router;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Supplier of the declaring RouterProducer's provider; it is queried lazily in create and
   * getDeclaringBean.
   */
  private final Supplier declaringProviderSupplier;

  public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      Set set = new HashSet();
      set.add(Class.forName("io.vertx.ext.web.Router", true, cl));
      // ParameterizedTypeImpl records the full generic type Handler<HttpServerRequest>, so an
      // injection point declared with that type matches this bean; a raw Handler class entry would
      // not carry the type argument.
      set.add(
          new ParameterizedTypeImpl(
              Class.forName("io.vertx.core.Handler", true, cl),
              Class.forName("io.vertx.core.http.HttpServerRequest", true, cl)));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "2f4cbcc73234827699a8552d22b09a89e86fc75b";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public Router create(CreationalContext ctx) {
    // The declaring instance is looked up on every create rather than kept in a field; a new
    // CreationalContextImpl owned by this bean is passed, and ctx is not used.
    RouterProducer declaringInstance =
        (RouterProducer)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    return declaringInstance.produceRouter();
  }

  @Override
  public Router get(CreationalContext creationalContext) {
    // The ApplicationScoped context holds the Router, so create runs only when the context asks
    // for a new instance.
    return (Router)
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

  /**
   * The supplied object must itself be an InjectableBean, or the cast fails.
   */
  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return RouterProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
