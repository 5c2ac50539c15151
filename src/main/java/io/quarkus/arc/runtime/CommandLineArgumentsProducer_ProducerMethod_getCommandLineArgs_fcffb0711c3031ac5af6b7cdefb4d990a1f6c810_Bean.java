/*
 * Exposes the String[] returned by CommandLineArgumentsProducer.getCommandLineArgs as a bean with
 * the qualifiers @CommandLineArguments and @Any. Each create asks the declaring bean's provider,
 * taken from a supplier, for a producer reference and then calls the method. get then hands the
 * array to the parent context when that context has dependents. getDeclaringBean reads the same
 * supplier, so the declaring bean is looked up only when asked for.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

public class CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  private final Set qualifiers;

  /**
   * A Supplier rather than the provider itself, so the declaring bean is fetched at each create or
   * getDeclaringBean call and not at construction.
   */
  private final Supplier declaringProviderSupplier;

  public CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      Set set = new HashSet();
      // The JVM binary name of String[], which Class.forName accepts for array classes, so the
      // bean type is the array class.
      set.add(Class.forName("[Ljava.lang.String;", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
      // A new set is needed: types already wraps the first set, so adding qualifiers to it would
      // change the bean types too.
      set = new HashSet();
      set.add(new AnnotationLiteral<CommandLineArguments>() {});
      set.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "f447fdf257d3038385b5feaae4eab95076bb7b59";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public String[] create(CreationalContext ctx) {
    CommandLineArgumentsProducer declaringInstance =
        (CommandLineArgumentsProducer)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    return declaringInstance.getCommandLineArgs();
  }

  @Override
  public String[] get(CreationalContext ctx) {
    String[] instance = create(ctx);
    // ctx must be a CreationalContextImpl for this cast. Without dependents, nothing is registered
    // and the array is only returned.
    if (((CreationalContextImpl) ctx).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, ctx);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public Set getQualifiers() {
    return qualifiers;
  }

  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return CommandLineArgumentsProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
