package io.quarkus.deployment.steps;

public class SmallRyeMetricsProcessor$createRoute_1294367046 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[0] = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        Object recorder = locals[0];
        context.putValue("proxykey101", ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) recorder).route("/metrics/*"));
        context.putValue("proxykey102", ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) recorder).route("/metrics"));
        // The two handler calls take the same path but are stored under separate keys, and
        // initializeRouter pairs each key with a different route.
        context.putValue("proxykey104", ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) recorder).handler("/metrics"));
        context.putValue("proxykey105", ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) recorder).handler("/metrics"));
    }
}
