/*
 * Exposes ConfigPropertiesProducer.produceFruitServiceConfig as a bean of types FruitServiceConfig
 * and Object, qualified @Default and @Any. It holds two suppliers: one for the declaring
 * ConfigPropertiesProducer bean and one for the Config provider. The constructor wraps the Config
 * provider with a description of the method's Config parameter. Each get runs create, which
 * fetches the declaring instance and a Config and then calls the producer method, so every request
 * yields a new FruitServiceConfig.
 */
package io.quarkus.arc.runtime.config;

import com.datastax.oss.quarkus.demo.FruitServiceConfig;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.eclipse.microprofile.config.Config;

// Producer method as a bean
public class ConfigPropertiesProducer_ProducerMethod_produceFruitServiceConfig_c2a88cc5075bff6885bc87d7b4a77c4319675f62_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  private final Set qualifiers;

  /**
   * The result of get() is used as a reference provider in create and as an InjectableBean in
   * getDeclaringBean.
   */
  private final Supplier declaringProviderSupplier;

  /**
   * Holds a FixedValueSupplier, so every get() returns the single CurrentInjectionPointProvider
   * built in the constructor, not the supplier that was passed in.
   */
  private final Supplier injectProviderSupplier;

  public ConfigPropertiesProducer_ProducerMethod_produceFruitServiceConfig_c2a88cc5075bff6885bc87d7b4a77c4319675f62_Bean(
      Supplier declaringProviderSupplier, Supplier injectProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Wraps the raw Config provider with the injection point it serves: required type Config,
      // default qualifiers, no extra annotations, the produceFruitServiceConfig(Config) method
      // found by reflection, and parameter position 0.
      this.injectProviderSupplier =
          new FixedValueSupplier(
              new CurrentInjectionPointProvider(
                  this,
                  injectProviderSupplier,
                  Class.forName("org.eclipse.microprofile.config.Config", true, cl),
                  Qualifiers.IP_DEFAULT_QUALIFIERS,
                  new HashSet(),
                  Reflections.findMethod(
                      ConfigPropertiesProducer.class,
                      "produceFruitServiceConfig",
                      new Class[] {Config.class}),
                  0));
      Set set = new HashSet();
      set.add(
          Class.forName("com.datastax.oss.quarkus.demo.FruitServiceConfig", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
      // A new HashSet is needed here because types now holds the previous one.
      set = new HashSet();
      set.add(Default.Literal.INSTANCE);
      set.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "bc4f0f6556a95f32d3bfcfed570ff68223a01fab";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public FruitServiceConfig create(CreationalContext ctx) {
    // The declaring instance is requested with a fresh CreationalContextImpl for this bean rather
    // than a child of ctx.
    ConfigPropertiesProducer declaringInstance =
        (ConfigPropertiesProducer)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    InjectableReferenceProvider injectProvider =
        (InjectableReferenceProvider) injectProviderSupplier.get();
    // Config is resolved in a child of ctx, which links it to the caller's creational context.
    Config config =
        (Config)
            injectProvider.get(CreationalContextImpl.child(injectProvider, ctx));
    return declaringInstance.produceFruitServiceConfig(config);
  }

  @Override
  public FruitServiceConfig get(CreationalContext ctx) {
    // No instance is cached here: each call runs create and produces a new FruitServiceConfig.
    FruitServiceConfig instance = create(ctx);
    // ctx must be a CreationalContextImpl, or the cast throws ClassCastException. The instance is
    // registered with the parent only when the context holds dependent instances.
    if (((CreationalContextImpl) ctx).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(
          this, instance, ctx);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public Set getQualifiers() {
    return qualifiers;
  }

  /**
   * Relies on the declaring supplier yielding an InjectableBean, as
   * ConfigPropertiesProducer_Bean.get() does by returning itself.
   */
  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return ConfigPropertiesProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
