package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter_1734110981 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[17];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object recorder = (Object) locals[0];
        Object vertx = (Object) context.getValue("proxykey95");
        Object launchMode = (Object) io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = (Object) context.getValue("io.quarkus.runtime.ShutdownContext");
        // The router is stored first and then read back from proxykey121 for every addRoute call
        // below, so all routes attach to this one router.
        context.putValue("proxykey121", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).initializeRouter((java.util.function.Supplier) vertx, (io.quarkus.runtime.LaunchMode) launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext));
        Object wildcardRouter = (Object) context.getValue("proxykey121");
        Object wildcardRoute = (Object) context.getValue("proxykey101");
        Object wildcardHandler = (Object) context.getValue("proxykey104");
        // Every route in this task is registered as BLOCKING.
        Object wildcardType = (Object) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) wildcardRouter, (java.util.function.Function) wildcardRoute, (io.vertx.core.Handler) wildcardHandler, (io.quarkus.vertx.http.runtime.HandlerType) wildcardType);
        Object metricsRouter = (Object) context.getValue("proxykey121");
        Object metricsRoute = (Object) context.getValue("proxykey102");
        Object metricsHandler = (Object) context.getValue("proxykey105");
        Object metricsType = (Object) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) metricsRouter, (java.util.function.Function) metricsRoute, (io.vertx.core.Handler) metricsHandler, (io.quarkus.vertx.http.runtime.HandlerType) metricsType);
        // The health routes are built here with BasicRoute and setPath, not taken from the startup
        // context.
        locals[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object healthBasicRoute = (Object) locals[1];
        ((io.quarkus.vertx.http.runtime.BasicRoute) healthBasicRoute).setPath("/health");
        // The extra slots only alias the objects created just before them. Each route/handler pair
        // uses its own slots, for 17 in total.
        locals[2] = (Object) healthBasicRoute;
        locals[3] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        locals[4] = (Object) locals[3];
        Object healthRouter = (Object) context.getValue("proxykey121");
        Object healthRoute = (Object) locals[2];
        Object healthHandler = (Object) locals[4];
        Object healthType = (Object) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) healthRouter, (java.util.function.Function) healthRoute, (io.vertx.core.Handler) healthHandler, (io.quarkus.vertx.http.runtime.HandlerType) healthType);
        locals[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object liveBasicRoute = (Object) locals[5];
        ((io.quarkus.vertx.http.runtime.BasicRoute) liveBasicRoute).setPath("/health/live");
        locals[6] = (Object) liveBasicRoute;
        locals[7] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        locals[8] = (Object) locals[7];
        Object liveRouter = (Object) context.getValue("proxykey121");
        Object liveRoute = (Object) locals[6];
        Object liveHandler = (Object) locals[8];
        Object liveType = (Object) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) liveRouter, (java.util.function.Function) liveRoute, (io.vertx.core.Handler) liveHandler, (io.quarkus.vertx.http.runtime.HandlerType) liveType);
        locals[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object readyBasicRoute = (Object) locals[9];
        ((io.quarkus.vertx.http.runtime.BasicRoute) readyBasicRoute).setPath("/health/ready");
        locals[10] = (Object) readyBasicRoute;
        locals[11] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        locals[12] = (Object) locals[11];
        Object readyRouter = (Object) context.getValue("proxykey121");
        Object readyRoute = (Object) locals[10];
        Object readyHandler = (Object) locals[12];
        Object readyType = (Object) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) readyRouter, (java.util.function.Function) readyRoute, (io.vertx.core.Handler) readyHandler, (io.quarkus.vertx.http.runtime.HandlerType) readyType);
        locals[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object groupBasicRoute = (Object) locals[13];
        ((io.quarkus.vertx.http.runtime.BasicRoute) groupBasicRoute).setPath("/health/group");
        locals[14] = (Object) groupBasicRoute;
        locals[15] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        locals[16] = (Object) locals[15];
        Object groupRouter = (Object) context.getValue("proxykey121");
        Object groupRoute = (Object) locals[14];
        Object groupHandler = (Object) locals[16];
        Object groupType = (Object) io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) groupRouter, (java.util.function.Function) groupRoute, (io.vertx.core.Handler) groupHandler, (io.quarkus.vertx.http.runtime.HandlerType) groupType);
    }
}
