/*
 * Computes the event loop thread count from the Vert.x configuration with
 * calculateEventLoopThreads and stores it under proxykey80. openSocket reads that key as the
 * Supplier it passes to startServer, so this task must run before openSocket.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[1] = io.quarkus.runtime.generated.Config.VertxConfiguration_2;
        locals[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object vertxConfig = locals[1];
        context.putValue("proxykey80", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) locals[0]).calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfig));
    }
}
