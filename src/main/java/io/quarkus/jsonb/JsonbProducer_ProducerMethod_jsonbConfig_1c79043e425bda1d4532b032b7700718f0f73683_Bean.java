/*
 * Exposes the JsonbConfig built by JsonbProducer.jsonbConfig(Instance) as a default bean. The
 * constructor finds that method by reflection and builds an InstanceProvider for its first
 * parameter with the default qualifiers. Each create gets a reference to the declaring producer in
 * a new context, gets the Instance in a child of ctx, and calls jsonbConfig with it. get registers
 * the result with the parent context only when that context has dependents.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.json.bind.JsonbConfig;

public class JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Resolved at each create and getDeclaringBean call, not at construction.
   */
  private final Supplier declaringProviderSupplier;

  private final InjectableReferenceProvider customizersProvider;

  public JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // The lookup gives the Method, whose generic parameter type carries the Instance element
      // type the provider needs. The erased Class[] used for the lookup does not carry it.
      Method method =
          Reflections.findMethod(JsonbProducer.class, "jsonbConfig", new Class[] {Instance.class});
      // The provider receives the generic type of parameter 0, the default qualifiers, this bean
      // as owner, an empty set, the method and index 0. The last two identify the injection point.
      this.customizersProvider =
          new InstanceProvider(
              method.getGenericParameterTypes()[0],
              Qualifiers.IP_DEFAULT_QUALIFIERS,
              this,
              Collections.emptySet(),
              method,
              0);
      Set set = new HashSet();
      set.add(Class.forName("javax.json.bind.JsonbConfig", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "e1bca0dc0fd47827ae210aa53645c9b0d628adc1";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public JsonbConfig create(CreationalContext ctx) {
    JsonbProducer declaringInstance =
        (JsonbProducer)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    // Unlike the declaring instance, the Instance is obtained in a child of ctx, so it belongs to
    // the caller's context.
    Instance customizers =
        (Instance)
            customizersProvider.get(CreationalContextImpl.child(customizersProvider, ctx));
    // A new JsonbConfig can be built on every call. Nothing here caches the result.
    return declaringInstance.jsonbConfig(customizers);
  }

  @Override
  public JsonbConfig get(CreationalContext ctx) {
    JsonbConfig instance = create(ctx);
    if (((CreationalContextImpl) ctx).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, ctx);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return JsonbProducer.class;
  }

  public boolean isDefaultBean() {
    // Returning true marks this as an Arc default bean, which the container uses only when no
    // other bean of type JsonbConfig is present.
    return true;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
