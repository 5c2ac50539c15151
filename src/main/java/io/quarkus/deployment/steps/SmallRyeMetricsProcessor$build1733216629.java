/*
 * Creates the metrics registries at startup: a new SmallRyeMetricsRecorder calls createRegistries
 * with the bean container read from the shared startup context under proxykey110, so that value
 * must be stored before this task runs.
 */
package io.quarkus.deployment.steps;

public class SmallRyeMetricsProcessor$build1733216629 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[0] = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        Object beanContainer = context.getValue("proxykey110");
        ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) locals[0]).createRegistries((io.quarkus.arc.runtime.BeanContainer) beanContainer);
    }
}
