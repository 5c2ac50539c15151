/*
 * Exposes the Jsonb from JsonbProducer.jsonb(JsonbConfig) as a singleton default bean, with bean
 * types Jsonb, AutoCloseable and Object. get goes through the active Singleton context, which
 * under CDI rules calls create only when it holds no instance yet. create gets a reference to the
 * declaring producer and a JsonbConfig from whatever provider injectProviderSupplier yields, then
 * calls jsonb with that config.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.json.bind.Jsonb;
import javax.json.bind.JsonbConfig;

public class JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier declaringProviderSupplier;

  /**
   * Supplies the provider for the JsonbConfig parameter. It is read at each create rather than
   * stored as a provider.
   */
  private final Supplier injectProviderSupplier;

  public JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean(
      Supplier declaringProviderSupplier, Supplier injectProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      this.injectProviderSupplier = injectProviderSupplier;
      Set set = new HashSet();
      set.add(Class.forName("javax.json.bind.Jsonb", true, cl));
      // javax.json.bind.Jsonb extends AutoCloseable, so that interface is listed and the bean
      // matches injection points of that type too.
      set.add(Class.forName("java.lang.AutoCloseable", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "eadc32419c2f73917f0321fe10c30cbf741def32";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public Jsonb create(CreationalContext ctx) {
    JsonbProducer declaringInstance =
        (JsonbProducer)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    InjectableReferenceProvider injectProvider =
        (InjectableReferenceProvider) injectProviderSupplier.get();
    // The config is obtained in a child of ctx, while the declaring producer comes from a new
    // context bound to this bean.
    JsonbConfig jsonbConfig =
        (JsonbConfig) injectProvider.get(CreationalContextImpl.child(injectProvider, ctx));
    return declaringInstance.jsonb(jsonbConfig);
  }

  @Override
  public Jsonb get(CreationalContext creationalContext) {
    // The parameter is unused. The Singleton context decides whether create runs, so repeated
    // calls return the same Jsonb while that context keeps it.
    return (Jsonb)
        Arc.container().getActiveContext(Singleton.class)
            .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return Singleton.class;
  }

  public InjectableBean getDeclaringBean() {
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return JsonbProducer.class;
  }

  public boolean isDefaultBean() {
    // Marks an Arc default bean, used only when no other Jsonb bean exists.
    return true;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
