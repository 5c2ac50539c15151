/*
 * Creates the HTTP router and attaches six routes to it, each with a BLOCKING handler.
 * initializeRouter stores the router under proxykey121, and every addRoute call reads it back from
 * there; finalizeRouter reads the same key later, so it must run after this task. The two metrics
 * routes use keys written by createRoute. The four health routes are BasicRoute objects given
 * fixed paths and paired with new SmallRye health handlers.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter_1734110981 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Seventeen slots: slot 0 holds the recorder, and each of the four health routes uses four
        // more (route, its alias, handler, its alias), which fills slots 1 through 16.
        Object[] locals = new Object[17];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object recorder = locals[0];
        Object vertx = context.getValue("proxykey95");
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // This must come before every addRoute below, since each one reads the router back from
        // proxykey121. It also needs proxykey95, written by VertxCoreProcessor.build.
        context.putValue("proxykey121", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).initializeRouter((java.util.function.Supplier) vertx, (io.quarkus.runtime.LaunchMode) launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext));
        Object wildcardRouter = context.getValue("proxykey121");
        Object wildcardRoute = context.getValue("proxykey101");
        Object wildcardHandler = context.getValue("proxykey104");
        // valueOf needs the exact constant name; a mismatch throws IllegalArgumentException during
        // startup.
        Object wildcardType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) wildcardRouter, (java.util.function.Function) wildcardRoute, (io.vertx.core.Handler) wildcardHandler, (io.quarkus.vertx.http.runtime.HandlerType) wildcardType);
        Object metricsRouter = context.getValue("proxykey121");
        // proxykey102 holds the exact "/metrics" route and proxykey105 the second handler from
        // createRoute, so each metrics route gets a different stored handler.
        Object metricsRoute = context.getValue("proxykey102");
        Object metricsHandler = context.getValue("proxykey105");
        Object metricsType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) metricsRouter, (java.util.function.Function) metricsRoute, (io.vertx.core.Handler) metricsHandler, (io.quarkus.vertx.http.runtime.HandlerType) metricsType);
        // The routes from here on are built in place: a BasicRoute is passed where addRoute
        // expects a Function, and the cast throws ClassCastException unless BasicRoute implements
        // Function.
        locals[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object healthBasicRoute = locals[1];
        ((io.quarkus.vertx.http.runtime.BasicRoute) healthBasicRoute).setPath("/health");
        locals[2] = healthBasicRoute;
        // Each health handler is created here and used for one route only, so no earlier task has
        // to store it.
        locals[3] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        locals[4] = locals[3];
        Object healthRouter = context.getValue("proxykey121");
        Object healthRoute = locals[2];
        Object healthHandler = locals[4];
        Object healthType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) healthRouter, (java.util.function.Function) healthRoute, (io.vertx.core.Handler) healthHandler, (io.quarkus.vertx.http.runtime.HandlerType) healthType);
        locals[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object liveBasicRoute = locals[5];
        ((io.quarkus.vertx.http.runtime.BasicRoute) liveBasicRoute).setPath("/health/live");
        locals[6] = liveBasicRoute;
        locals[7] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        locals[8] = locals[7];
        Object liveRouter = context.getValue("proxykey121");
        Object liveRoute = locals[6];
        Object liveHandler = locals[8];
        Object liveType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) liveRouter, (java.util.function.Function) liveRoute, (io.vertx.core.Handler) liveHandler, (io.quarkus.vertx.http.runtime.HandlerType) liveType);
        locals[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object readyBasicRoute = locals[9];
        ((io.quarkus.vertx.http.runtime.BasicRoute) readyBasicRoute).setPath("/health/ready");
        locals[10] = readyBasicRoute;
        locals[11] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        locals[12] = locals[11];
        Object readyRouter = context.getValue("proxykey121");
        Object readyRoute = locals[10];
        Object readyHandler = locals[12];
        Object readyType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) readyRouter, (java.util.function.Function) readyRoute, (io.vertx.core.Handler) readyHandler, (io.quarkus.vertx.http.runtime.HandlerType) readyType);
        locals[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object groupBasicRoute = locals[13];
        ((io.quarkus.vertx.http.runtime.BasicRoute) groupBasicRoute).setPath("/health/group");
        locals[14] = groupBasicRoute;
        locals[15] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        locals[16] = locals[15];
        Object groupRouter = context.getValue("proxykey121");
        Object groupRoute = locals[14];
        Object groupHandler = locals[16];
        Object groupType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) recorder).addRoute((io.quarkus.runtime.RuntimeValue) groupRouter, (java.util.function.Function) groupRoute, (io.vertx.core.Handler) groupHandler, (io.quarkus.vertx.http.runtime.HandlerType) groupType);
    }
}
