/*
 * Stands in for a CommandLineArgumentsProducer by subclassing it and sending each overridden call
 * to the contextual instance held by the context active for the bean's scope, creating that
 * instance on first use. The context is looked up once, in the constructor, and reused for every
 * later call.
 */
package io.quarkus.arc.runtime;

/**
 * ArC generated proxy for bean io.quarkus.arc.runtime.CommandLineArgumentsProducer
 * <p>
 * This class is also an instance of {@link io.quarkus.arc.ClientProxy}.
 */
public class CommandLineArgumentsProducer_ClientProxy extends io.quarkus.arc.runtime.CommandLineArgumentsProducer implements io.quarkus.arc.ClientProxy {

  private final io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean bean;
  private final io.quarkus.arc.InjectableContext context;

  @SuppressWarnings("unchecked")
  public CommandLineArgumentsProducer_ClientProxy(io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean bean) {
    this.bean = bean;
    // The context is captured at construction, so later calls use this same context object.
    this.context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
  }

  @SuppressWarnings("unchecked")
  private io.quarkus.arc.runtime.CommandLineArgumentsProducer delegate() {
    // An existing instance is returned directly; only when the context has none is a new
    // creational context made and passed to get, which may create the instance.
    java.lang.Object instance = context.get(bean);
    if (instance == null) {
      javax.enterprise.context.spi.CreationalContext<io.quarkus.arc.runtime.CommandLineArgumentsProducer> creationalContext = new io.quarkus.arc.impl.CreationalContextImpl<io.quarkus.arc.runtime.CommandLineArgumentsProducer>(bean);
      instance = context.get(bean, creationalContext);
    }
    return (io.quarkus.arc.runtime.CommandLineArgumentsProducer) instance;
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public void setCommandLineArgs(java.util.function.Supplier supplier) {
      // bean is null while the superclass constructor is still running, or if null was passed in;
      // such calls run the inherited code instead of reaching a delegate.
      if (bean != null) {
          delegate().setCommandLineArgs(supplier);
      } else {
          super.setCommandLineArgs(supplier);
      }
  }

  @Override
  public java.lang.String[] getCommandLineArgs() {
      if (bean != null) {
          return delegate().getCommandLineArgs();
      } else {
          return super.getCommandLineArgs();
      }
  }

  @Override
  public java.lang.String toString() {
      // toString is forwarded as well, so it describes the contextual instance rather than the
      // proxy.
      if (bean != null) {
          return delegate().toString();
      } else {
          return super.toString();
      }
  }
}
