/*
 * Registers registry cleanup with application shutdown: a new SmallRyeMetricsRecorder passes the
 * ShutdownContext from the startup context to dropRegistriesAtShutdown.
 */
package io.quarkus.deployment.steps;

public class SmallRyeMetricsProcessor$dropRegistriesAtShutdown_2138000565 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[0] = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        // The key is the fully qualified ShutdownContext class name, the same key that
        // createExecutor, VertxCoreProcessor.build, initializeRouter and openSocket read.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) locals[0]).dropRegistriesAtShutdown((io.quarkus.runtime.ShutdownContext) shutdownContext);
    }
}
