/*
 * Makes the MetricName returned by MetricNameFactory.metricName(BeanManager) available as an
 * application-scoped bean. create gets the factory from the declaring bean's provider and the
 * BeanManager from its own provider, then calls the producer method. get leaves caching to the
 * active application context, so create runs only when that context holds no MetricName yet.
 */
package io.smallrye.metrics.interceptors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.BeanManager;

public class MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Its get() must return an object that is both an InjectableReferenceProvider, used by create,
   * and an InjectableBean, returned by getDeclaringBean.
   */
  private final Supplier declaringProviderSupplier;

  /**
   * Provides the container's BeanManager, passed as the producer method's argument.
   */
  private final InjectableReferenceProvider beanManagerProvider = new BeanManagerProvider();

  public MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      Set set = new HashSet();
      set.add(Class.forName("io.smallrye.metrics.interceptors.MetricName", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "5d7a0ca98f2c6c82ee679397e0f5068453bbe3d4";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public MetricName create(CreationalContext ctx) {
    // The factory is fetched with a new context owned by this bean rather than a child of ctx, so
    // the factory instance is not recorded as a dependent of this creation.
    MetricNameFactory declaringInstance =
        (MetricNameFactory)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    // Unlike the factory, the BeanManager lookup uses a child of ctx.
    BeanManager beanManager =
        (BeanManager)
            beanManagerProvider.get(CreationalContextImpl.child(beanManagerProvider, ctx));
    // The result of metricName is returned unchanged; the application context then stores it as
    // the single MetricName instance.
    return declaringInstance.metricName(beanManager);
  }

  @Override
  public MetricName get(CreationalContext creationalContext) {
    // As with the factory bean, the passed context is ignored in favour of one owned by this bean.
    return (MetricName)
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

  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    // The bean class is the declaring factory, not MetricName; the produced type is listed only in
    // types.
    return MetricNameFactory.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
