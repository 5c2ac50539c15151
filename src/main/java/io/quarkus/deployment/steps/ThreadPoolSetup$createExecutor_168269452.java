/*
 * Builds the application executor with ExecutorRecorder.setupRunTime from the ShutdownContext, the
 * ThreadPoolConfig_2 configuration and the NORMAL launch mode. It stores the result under
 * proxykey74, which finalizeRouter reads as its Executor, so this task must run before
 * finalizeRouter.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor_168269452 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig_2;
        locals[0] = new io.quarkus.runtime.ExecutorRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object threadPoolConfig = locals[1];
        // valueOf needs the exact constant name; any other string throws IllegalArgumentException.
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        context.putValue("proxykey74", ((io.quarkus.runtime.ExecutorRecorder) locals[0]).setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.runtime.ThreadPoolConfig) threadPoolConfig, (io.quarkus.runtime.LaunchMode) launchMode));
    }
}
