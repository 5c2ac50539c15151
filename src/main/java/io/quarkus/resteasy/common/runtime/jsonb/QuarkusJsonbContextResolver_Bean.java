/*
 * Registers QuarkusJsonbContextResolver as an application-scoped bean. Its types include the
 * parameterized ContextResolver<Jsonb>. get asks the active ApplicationScoped context for the
 * instance. Under CDI rules, that context calls create, which builds a resolver and sets its jsonb
 * field from the provider that jsonbProviderSupplier yields.
 */
package io.quarkus.resteasy.common.runtime.jsonb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.json.bind.Jsonb;

public class QuarkusJsonbContextResolver_Bean implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Read at each create, so the Jsonb provider is looked up only when a resolver is built.
   */
  private final Supplier jsonbProviderSupplier;

  public QuarkusJsonbContextResolver_Bean(Supplier jsonbProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.jsonbProviderSupplier = jsonbProviderSupplier;
      Set set = new HashSet();
      set.add(
          Class.forName(
              "io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver", true, cl));
      // ParameterizedTypeImpl builds ContextResolver<Jsonb> as a Type. Under CDI assignability
      // rules, a raw ContextResolver bean type would not match an injection point of
      // ContextResolver<Jsonb>.
      set.add(
          new ParameterizedTypeImpl(
              Class.forName("javax.ws.rs.ext.ContextResolver", true, cl),
              Class.forName("javax.json.bind.Jsonb", true, cl)));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "dba5610cf1fcd92e73605af14915aaa84197f82c";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public QuarkusJsonbContextResolver create(CreationalContext ctx) {
    QuarkusJsonbContextResolver instance = new QuarkusJsonbContextResolver();
    InjectableReferenceProvider jsonbProvider =
        (InjectableReferenceProvider) jsonbProviderSupplier.get();
    // The Jsonb is obtained in a child of ctx. The field is set after construction, so it is still
    // null inside the resolver's constructor.
    instance.jsonb = (Jsonb) jsonbProvider.get(CreationalContextImpl.child(jsonbProvider, ctx));
    return instance;
  }

  @Override
  public QuarkusJsonbContextResolver get(CreationalContext creationalContext) {
    // The contextual instance is returned as the context gives it. The creationalContext parameter
    // is unused.
    return (QuarkusJsonbContextResolver)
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
    return QuarkusJsonbContextResolver.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
