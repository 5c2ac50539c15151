/*
 * Sets up core Vert.x and publishes three values for later tasks. configureVertx gets the Vert.x
 * configuration, NORMAL launch mode, the ShutdownContext and a new empty list. Its result under
 * proxykey95 is read by initRuntime, initializeRouter, finalizeRouter and openSocket. The main and
 * boss suppliers go under proxykey98 and proxykey99, which initRuntime maps to EventLoopGroup bean
 * entries.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build_956362597 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[4];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[1] = io.quarkus.runtime.generated.Config.VertxConfiguration_2;
        locals[2] = new java.util.ArrayList();
        locals[3] = locals[2];
        locals[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object vertxConfig = locals[1];
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object list = locals[3];
        Object recorder = locals[0];
        context.putValue("proxykey95", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfig, (io.quarkus.runtime.LaunchMode) launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, (java.util.List) list));
        // mainSupplier and bossSupplier are called on the same recorder only after configureVertx
        // has returned.
        context.putValue("proxykey98", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).mainSupplier());
        context.putValue("proxykey99", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).bossSupplier());
    }
}
