/*
 * Starts the HTTP server with VertxHttpRecorder.startServer. It uses the Vert.x supplier from
 * proxykey95, the ShutdownContext, the HTTP configuration, NORMAL launch mode and the event loop
 * count from proxykey80. VertxCoreProcessor.build and eventLoopCount must therefore run before
 * this task.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[2];
        // The overriding deploy declares no checked exceptions, so an IOException from deploy_0 is
        // rethrown as UncheckedIOException with the original as its cause.
        try {
            deploy_0(context, locals);
        } catch (java.io.IOException thrown) {
            throw new java.io.UncheckedIOException(thrown);
        }
    }

    /**
     * Declares IOException so that the checked exception from startServer reaches deploy, which
     * wraps it.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) throws java.io.IOException {
        locals[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        locals[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object vertx = context.getValue("proxykey95");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object httpConfig = locals[1];
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object eventLoops = context.getValue("proxykey80");
        // The two flags are passed positionally as false, then true. Swapping them changes which
        // startServer parameter gets which value.
        // The final String argument is the empty string.
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) locals[0]).startServer((java.util.function.Supplier) vertx, (io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfig, (io.quarkus.runtime.LaunchMode) launchMode, false, true, (java.util.function.Supplier) eventLoops, "");
    }
}
