/*
 * Builds SmallRyeHealthReporter instances and fills their fields directly. The constructor
 * prepares one Instance provider per check field, each keyed by the Health, Liveness, Readiness or
 * Any qualifier. It also prepares two config suppliers that read String settings named under the
 * io.smallrye.health prefix, each with a fallback default. create constructs the reporter and
 * assigns each field from these providers under a child creational context of ctx, then sets a
 * BeanManager. get obtains the shared instance from the active ApplicationScoped context, which
 * calls create when it has none.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.Health;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;

public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Providers of Instance handles for the four check collections; each resolves beans carrying its
   * single qualifier.
   */
  private final InjectableReferenceProvider health, liveness, readiness, all;

  /**
   * Suppliers whose get returns the provider of one String setting, not the setting itself.
   */
  private final Supplier dataStyle, outcome;

  public SmallRyeHealthReporter_Bean(Supplier dataStyleSupplier, Supplier outcomeSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.smallrye.health.SmallRyeHealthReporter", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
      // An anonymous AnnotationLiteral subclass produces a Health qualifier instance; the other
      // three use ready-made literal constants.
      this.health = instance("healthChecks", new AnnotationLiteral<Health>() {});
      this.liveness = instance("livenessChecks", Liveness.Literal.INSTANCE);
      this.readiness = instance("readinessChecks", Readiness.Literal.INSTANCE);
      this.all = instance("allHealthChecks", Any.Literal.INSTANCE);
      this.dataStyle = config(dataStyleSupplier, "uncheckedExceptionDataStyle", "rootCause");
      this.outcome = config(outcomeSupplier, "emptyChecksOutcome", "UP");
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * The field name must be a declared field of SmallRyeHealthReporter, because its generic type
   * becomes the type the Instance is asked for and the field itself is passed as the injection
   * point member.
   */
  private InjectableReferenceProvider instance(String field, Annotation qualifier) {
    Field f = Reflections.findField(SmallRyeHealthReporter.class, field);
    return new InstanceProvider(f.getGenericType(), Collections.singleton(qualifier), this,
        Collections.EMPTY_SET, f, -1);
  }

  /**
   * Example: field "emptyChecksOutcome" with default "UP" gives a ConfigProperty qualifier with
   * default UP and the name io.smallrye.health.emptyChecksOutcome; for a String injection point on
   * that field.
   */
  private Supplier config(Supplier supplier, String field, String defaultValue) {
    return new FixedValueSupplier(new CurrentInjectionPointProvider(this, supplier, String.class,
        Collections.singleton(
            new ConfigProperty_Shared_AnnotationLiteral(defaultValue, "io.smallrye.health." + field)),
        Collections.EMPTY_SET, Reflections.findField(SmallRyeHealthReporter.class, field), -1));
  }

  public String getIdentifier() {
    return "33f68fc5dcbad20b8b7391bf05d322785d0983fe";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public SmallRyeHealthReporter create(CreationalContext ctx) {
    SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
    // CreationalContextImpl.child links each created reference to ctx, the reporter's own
    // creational context, rather than to a fresh context.
    instance.healthChecks = (Instance) health.get(CreationalContextImpl.child(health, ctx));
    instance.livenessChecks = (Instance) liveness.get(CreationalContextImpl.child(liveness, ctx));
    instance.readinessChecks = (Instance) readiness.get(CreationalContextImpl.child(readiness, ctx));
    instance.allHealthChecks = (Instance) all.get(CreationalContextImpl.child(all, ctx));
    // Two steps: the supplier yields a provider, and the provider is then asked for the String;
    // the cast assumes the supplier returns an InjectableReferenceProvider.
    InjectableReferenceProvider p = (InjectableReferenceProvider) dataStyle.get();
    instance.uncheckedExceptionDataStyle = (String) p.get(CreationalContextImpl.child(p, ctx));
    p = (InjectableReferenceProvider) outcome.get();
    instance.emptyChecksOutcome = (String) p.get(CreationalContextImpl.child(p, ctx));
    // The BeanManager comes from a new BeanManagerProvider on each create and is not held by this
    // bean.
    instance.beanManager = new BeanManagerProvider().get(ctx);
    return instance;
  }

  @Override
  public SmallRyeHealthReporter get(CreationalContext creationalContext) {
    // The creationalContext argument is ignored; the context receives a new CreationalContextImpl
    // owned by this bean.
    return (SmallRyeHealthReporter)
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

  public Class getBeanClass() {
    return SmallRyeHealthReporter.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
