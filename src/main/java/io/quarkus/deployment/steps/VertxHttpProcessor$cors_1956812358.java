/*
 * Creates the CORS handler from the HTTP configuration and stores it under proxykey97.
 * finalizeRouter reads that key and wraps the handler in a SimpleFilter with priority 300, so this
 * task must run before finalizeRouter.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors_1956812358 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        locals[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        Object httpConfig = locals[1];
        context.putValue("proxykey97", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) locals[0]).corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfig));
    }
}
