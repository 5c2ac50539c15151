/*
 * Exposes the MetricRegistry returned by MetricRegistries.getApplicationRegistry as an
 * application-scoped bean. Its qualifiers are @Default, a RegistryType literal for
 * MetricRegistry.Type.APPLICATION, and @Any. Because of these, an unqualified MetricRegistry
 * injection point resolves here, and so does one qualified with that registry type. create looks
 * up the declaring MetricRegistries through the supplied provider and calls its getter. get goes
 * through the active ApplicationScoped context, which stores the result.
 */
package io.smallrye.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.eclipse.microprofile.metrics.MetricRegistry;
import org.eclipse.microprofile.metrics.annotation.RegistryType_Shared_AnnotationLiteral;

public class MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  private final Set qualifiers;

  private final Supplier declaringProviderSupplier;

  public MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      Set set = new HashSet();
      set.add(Class.forName("org.eclipse.microprofile.metrics.MetricRegistry", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
      // The local set is reused after types was wrapped, so the qualifiers get their own set and
      // types is unaffected.
      set = new HashSet();
      set.add(Default.Literal.INSTANCE);
      set.add(new RegistryType_Shared_AnnotationLiteral(MetricRegistry.Type.APPLICATION));
      set.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "0d791bee718f7cb74b66ef826d40ab530d020963";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public MetricRegistry create(CreationalContext ctx) {
    // The declaring MetricRegistries reference comes from the supplier on each create, with a new
    // CreationalContextImpl owned by this bean; ctx is not used.
    MetricRegistries declaringInstance =
        (MetricRegistries)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    return declaringInstance.getApplicationRegistry();
  }

  @Override
  public MetricRegistry get(CreationalContext creationalContext) {
    // The ApplicationScoped context keeps the registry, so getApplicationRegistry is called again
    // only when the context asks for a new instance.
    return (MetricRegistry)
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
   * Returned to the container for matching; unmodifiable since construction.
   */
  public Set getQualifiers() {
    return qualifiers;
  }

  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return MetricRegistries.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
