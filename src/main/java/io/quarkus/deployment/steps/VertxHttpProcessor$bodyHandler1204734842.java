/*
 * Builds a request body handler from the HTTP configuration with
 * VertxHttpRecorder.createBodyHandler and stores it under proxykey91. None of the router or socket
 * tasks here reads that key.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1204734842 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        locals[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object httpConfig = locals[1];
        context.putValue("proxykey91", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) locals[0]).createBodyHandler((io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfig));
    }
}
