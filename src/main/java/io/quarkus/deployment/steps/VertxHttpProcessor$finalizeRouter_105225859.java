/*
 * Completes the HTTP router by passing values that earlier tasks placed in the startup context to
 * VertxHttpRecorder.finalizeRouter. It first stores a graceful shutdown handler under proxykey123.
 * It then wraps the CORS handler in a priority-300 SimpleFilter, which is the only entry in the
 * filter list. It needs initializeRouter (proxykey121), VertxCoreProcessor.build (proxykey95),
 * createExecutor (proxykey74) and the CORS task (proxykey97) to have run first, plus values under
 * proxykey110 and proxykey119.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter_105225859 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[7];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object recorder = locals[0];
        // This put must come before the read of proxykey123 below, which fetches the same handler
        // back as the GracefulShutdownFilter argument. Moving it after that read would break the
        // argument.
        context.putValue("proxykey123", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).createGracefulShutdownHandler());
        locals[3] = new java.util.ArrayList();
        locals[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        Object filter = locals[1];
        Object corsHandler = context.getValue("proxykey97");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) filter).setHandler((io.vertx.core.Handler) corsHandler);
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) filter).setPriority(300);
        // Slots 2 and 4 are aliases of the filter and the list, not copies.
        locals[2] = filter;
        Object filters = locals[3];
        Object filterEntry = locals[2];
        ((java.util.Collection) filters).add(filterEntry);
        locals[4] = filters;
        locals[5] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        locals[6] = io.quarkus.runtime.generated.Config.ShutdownConfig_2;
        Object beanContainer = context.getValue("proxykey110");
        Object routerConsumer = context.getValue("proxykey119");
        Object filterList = locals[4];
        Object vertx = context.getValue("proxykey95");
        Object router = context.getValue("proxykey121");
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object httpConfig = locals[5];
        Object gracefulShutdownFilter = context.getValue("proxykey123");
        Object shutdownConfig = locals[6];
        // Between the router and httpConfig, finalizeRouter gets positional literals: root path
        // "/", then false and null. Their order must match the parameter list.
        Object executor = context.getValue("proxykey74");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, (java.util.function.Consumer) routerConsumer, (java.util.List) filterList, (java.util.function.Supplier) vertx, (io.quarkus.runtime.RuntimeValue) router, "/", (io.quarkus.runtime.LaunchMode) launchMode, false, null, (io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfig, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter, (io.quarkus.runtime.shutdown.ShutdownConfig) shutdownConfig, (java.util.concurrent.Executor) executor);
    }
}
