/*
 * Stores the object returned by a new VertxCoreRecorder's detector method under proxykey88 in the
 * startup context. None of the other tasks in this set reads that key.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey88", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) locals[0]).detector());
    }
}
