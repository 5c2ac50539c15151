/*
 * Produces String values for injection points qualified with @ConfigProperty by calling
 * ConfigProducer.produceStringConfigProperty with the current injection point. The type set covers
 * String and the types String implements: Serializable, Comparable<String>, CharSequence and
 * Object. The qualifiers are a ConfigProperty literal plus @Any. As in the Config producer, get
 * simply calls create, so each lookup produces a new value and no context caches it.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  private final Set qualifiers;

  private final Supplier declaringProviderSupplier;

  public ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      Set set = new HashSet();
      set.add(Class.forName("java.lang.String", true, cl));
      set.add(Class.forName("java.io.Serializable", true, cl));
      // Comparable is recorded with its String type argument so an injection point of type
      // Comparable<String> can match.
      set.add(
          new ParameterizedTypeImpl(
              Class.forName("java.lang.Comparable", true, cl),
              Class.forName("java.lang.String", true, cl)));
      set.add(Class.forName("java.lang.CharSequence", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
      // The local variable is reused for the qualifiers. types already holds an unmodifiable view
      // of the earlier set, so rebinding the variable leaves it unchanged.
      set = new HashSet();
      // Literal with ConfigProperty.UNCONFIGURED_VALUE as its first argument and an empty name as
      // its second, the same argument order config() in the health reporter bean uses for default
      // and name.
      set.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""));
      set.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public String create(CreationalContext ctx) {
    ConfigProducer declaringInstance =
        (ConfigProducer)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    // Each call reads the current injection point afresh; ctx is not passed to the declaring
    // lookup, which gets its own CreationalContextImpl.
    return declaringInstance.produceStringConfigProperty(InjectionPointProvider.get());
  }

  @Override
  public String get(CreationalContext ctx) {
    return create(ctx);
  }

  public Set getTypes() {
    return types;
  }

  /**
   * Returned to the container for matching; the set was made unmodifiable in the constructor.
   */
  public Set getQualifiers() {
    return qualifiers;
  }

  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return ConfigProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
