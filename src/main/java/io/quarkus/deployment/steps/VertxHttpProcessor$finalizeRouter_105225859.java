package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter_105225859 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[7];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object recorder = (Object) locals[0];
        // The graceful-shutdown handler is stored and then read back from proxykey123 as the
        // GracefulShutdownFilter argument.
        context.putValue("proxykey123", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).createGracefulShutdownHandler());
        locals[3] = new java.util.ArrayList();
        locals[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        Object filter = (Object) locals[1];
        Object corsHandler = (Object) context.getValue("proxykey97");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) filter).setHandler((io.vertx.core.Handler) corsHandler);
        // Priority 300 orders the CORS filter relative to other filters. In this list it is the
        // only entry.
        Object priority = (Object) 300;
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) filter).setPriority((java.lang.Integer) priority);
        locals[2] = (Object) filter;
        Object filters = (Object) locals[3];
        Object filterEntry = (Object) locals[2];
        ((java.util.Collection) filters).add(filterEntry);
        locals[4] = filters;
        locals[5] = (Object) io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        locals[6] = (Object) io.quarkus.runtime.generated.Config.ShutdownConfig_2;
        // Values are read from proxykey110, proxykey119, proxykey95, proxykey121 and proxykey74,
        // so the tasks that store them must run earlier. A missing key arrives as null.
        Object beanContainer = (Object) context.getValue("proxykey110");
        Object routerConsumer = (Object) context.getValue("proxykey119");
        Object filterList = (Object) locals[4];
        Object vertx = (Object) context.getValue("proxykey95");
        Object router = (Object) context.getValue("proxykey121");
        Object launchMode = (Object) io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The fixed arguments are the root path "/", launch mode NORMAL, false, and a null after
        // the false flag.
        Object flag = (Object) java.lang.Boolean.valueOf(false);
        Object httpConfig = (Object) locals[5];
        Object gracefulShutdownFilter = (Object) context.getValue("proxykey123");
        Object shutdownConfig = (Object) locals[6];
        Object executor = (Object) context.getValue("proxykey74");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, (java.util.function.Consumer) routerConsumer, (java.util.List) filterList, (java.util.function.Supplier) vertx, (io.quarkus.runtime.RuntimeValue) router, (java.lang.String) "/", (io.quarkus.runtime.LaunchMode) launchMode, (java.lang.Boolean) flag, null, (io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfig, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter, (io.quarkus.runtime.shutdown.ShutdownConfig) shutdownConfig, (java.util.concurrent.Executor) executor);
    }
}
