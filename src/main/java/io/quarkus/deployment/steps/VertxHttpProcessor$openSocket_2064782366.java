package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[2];
        try {
            deploy_0(context, locals);
        } catch (java.io.IOException thrown) {
            throw new java.io.UncheckedIOException(thrown);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) throws java.io.IOException {
        locals[1] = (Object) io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        locals[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // Vertx comes from proxykey95 and the event loop supplier from proxykey80. Both must be
        // stored by VertxCoreProcessor tasks before the server starts.
        Object vertx = (Object) context.getValue("proxykey95");
        Object shutdownContext = (Object) context.getValue("io.quarkus.runtime.ShutdownContext");
        Object httpConfig = (Object) locals[1];
        Object launchMode = (Object) io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The two flags are passed positionally as false, then true. Swapping them changes which
        // startServer parameter gets which value.
        Object flagFalse = (Object) java.lang.Boolean.valueOf(false);
        Object flagTrue = (Object) java.lang.Boolean.valueOf(true);
        Object eventLoops = (Object) context.getValue("proxykey80");
        // The final String argument is the empty string.
        Object emptyString = (Object) "";
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) locals[0]).startServer((java.util.function.Supplier) vertx, (io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfig, (io.quarkus.runtime.LaunchMode) launchMode, (java.lang.Boolean) flagFalse, (java.lang.Boolean) flagTrue, (java.util.function.Supplier) eventLoops, (java.lang.String) emptyString);
    }
}
