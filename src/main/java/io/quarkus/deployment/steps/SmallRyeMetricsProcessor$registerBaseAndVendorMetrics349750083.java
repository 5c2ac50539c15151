/*
 * Registers base metrics and then vendor metrics on one new SmallRyeMetricsRecorder. It reads no
 * startup-context keys and writes none, so no context key ties its order to the other tasks.
 */
package io.quarkus.deployment.steps;

public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[0] = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        // The same recorder instance handles both calls.
        Object recorder = locals[0];
        ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) recorder).registerBaseMetrics();
        ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) recorder).registerVendorMetrics();
    }
}
