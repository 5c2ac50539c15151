/*
 * Calls ArcRecorder.handleLifecycleEvents with the shutdown context and the bean container stored
 * under "proxykey110". The bean-container task must therefore run first. Nothing is written back
 * into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder) results[0]).handleLifecycleEvents(
        		(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))),
        		(((BeanContainer) context.getValue("proxykey110"))));
    }
}
