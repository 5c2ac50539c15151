/*
 * Synthetic singleton bean exposing a Netty EventLoopGroup with the BossEventLoopGroup and Any
 * qualifiers. It constructs no class of its own: create takes the instance from a supplier
 * registered in ArcRecorder.supplierMap under a fixed key, and get caches it in the active
 * singleton context. Its type set holds only EventLoopGroup, not Object.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  private final Set qualifiers;

  public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.netty.channel.EventLoopGroup", true, cl));
      this.types = Collections.unmodifiableSet(set);
      set = new HashSet();
      set.add(BossEventLoopGroup.Literal.INSTANCE);
      set.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "6ef9dd9271a740aaa271e8a1efa2231088d015f4";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public EventLoopGroup create(CreationalContext ctx) {
    String key = "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d";
    // The map is read on each create, so the supplier must be registered before the first lookup
    // of this bean.
    Supplier supplier = (Supplier) ArcRecorder.supplierMap.get(key);
    if (supplier == null) {
      // When no supplier is registered, creation fails with a CreationException that names the
      // key, instead of returning null.
      throw new CreationException("Synthetic bean instance not initialized yet: " + key);
    }
    return (EventLoopGroup) supplier.get();
  }

  @Override
  public EventLoopGroup get(CreationalContext creationalContext) {
    // After the first successful create the singleton context holds the group, so the supplier is
    // not consulted again.
    return (EventLoopGroup)
        Arc.container().getActiveContext(Singleton.class)
            .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  public Set getQualifiers() {
    return qualifiers;
  }

  @Override
  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return EventLoopGroup.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
