/*
 * Passes the ExecutorService stored under "proxykey74" to a new ArcRecorder's initExecutor, so
 * whichever task puts that key must run first; nothing is written back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder) results[0]).initExecutor(
        		(((java.util.concurrent.ExecutorService) context.getValue("proxykey74"))));
    }
}
