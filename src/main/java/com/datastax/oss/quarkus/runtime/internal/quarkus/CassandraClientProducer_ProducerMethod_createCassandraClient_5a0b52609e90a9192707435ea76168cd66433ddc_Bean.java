/*
 * Singleton bean for the session that CassandraClientProducer.createCassandraClient returns,
 * offered as QuarkusCqlSession, CqlSession and Object so that injection points of either session
 * type receive it. get asks the active singleton context for the instance, which calls create when
 * it holds none. create obtains the CassandraClientProducer instance from the declaring provider
 * and calls its producer method.
 */
package com.datastax.oss.quarkus.runtime.internal.quarkus;

import com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession;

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

public class CassandraClientProducer_ProducerMethod_createCassandraClient_5a0b52609e90a9192707435ea76168cd66433ddc_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier declaringProviderSupplier;

  public CassandraClientProducer_ProducerMethod_createCassandraClient_5a0b52609e90a9192707435ea76168cd66433ddc_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      Set set = new HashSet();
      set.add(
          Class.forName("com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession", true, cl));
      set.add(Class.forName("com.datastax.oss.driver.api.core.CqlSession", true, cl));
      set.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "843ff1c425830c8b7b5d6db02f54ecef6f62741e";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public QuarkusCqlSession create(CreationalContext ctx) {
    // Unlike the fruit DAO producer-method beans, this bean fetches the producer instance under a
    // new context it owns, not under a child of ctx.
    CassandraClientProducer declaringInstance =
        (CassandraClientProducer)
            ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
    return declaringInstance.createCassandraClient();
  }

  @Override
  public QuarkusCqlSession get(CreationalContext creationalContext) {
    // The session lives in the singleton context, so later lookups reuse it rather than calling
    // createCassandraClient again.
    return (QuarkusCqlSession)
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
    // Returns whatever the declaring supplier yields, cast to a bean; a supplier that yields
    // anything else fails with ClassCastException.
    return ((InjectableBean) declaringProviderSupplier.get());
  }

  public Class getBeanClass() {
    return CassandraClientProducer.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
