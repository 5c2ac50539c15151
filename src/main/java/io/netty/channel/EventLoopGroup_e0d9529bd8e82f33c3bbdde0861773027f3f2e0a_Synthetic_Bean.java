/*
 * Synthetic singleton bean for the Netty EventLoopGroup carrying the MainEventLoopGroup and Any
 * qualifiers, with EventLoopGroup as its only type. create builds nothing itself: it fetches a
 * supplier from ArcRecorder.supplierMap by a fixed key and returns what that supplier yields. get
 * routes through the active singleton context, so one group is shared.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.MainEventLoopGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean
    implements InjectableBean, Supplier {

  private final Set types;

  private final Set qualifiers;

  public EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet();
      set.add(Class.forName("io.netty.channel.EventLoopGroup", true, cl));
      this.types = Collections.unmodifiableSet(set);
      set = new HashSet();
      // The qualifier separates this group from other EventLoopGroup beans, such as the one marked
      // BossEventLoopGroup.
      set.add(MainEventLoopGroup.Literal.INSTANCE);
      set.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(set);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public String getIdentifier() {
    return "e0d9529bd8e82f33c3bbdde0861773027f3f2e0a";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public EventLoopGroup create(CreationalContext ctx) {
    String key = "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0";
    // The lookup happens when the bean is first created, not when it is constructed, so the
    // supplier may be registered any time before then.
    Supplier supplier = (Supplier) ArcRecorder.supplierMap.get(key);
    if (supplier == null) {
      // Without a registered supplier, creation stops with a CreationException that names the key.
      throw new CreationException("Synthetic bean instance not initialized yet: " + key);
    }
    return (EventLoopGroup) supplier.get();
  }

  @Override
  public EventLoopGroup get(CreationalContext creationalContext) {
    // Once created, the group is held by the singleton context, so later lookups skip the supplier
    // map.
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
