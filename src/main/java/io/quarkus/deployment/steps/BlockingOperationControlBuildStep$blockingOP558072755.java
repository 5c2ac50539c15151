/*
 * Wraps the value stored under "proxykey88" in a one-element list and passes it to
 * BlockingOperationRecorder.control; nothing is written back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[3];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = new java.util.ArrayList();
        ((java.util.Collection) results[1]).add(
                (context.getValue("proxykey88")));
        // results[2] refers to the same list as results[1], not a copy.
        results[2] = results[1];
        results[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        ((io.quarkus.runtime.BlockingOperationRecorder) results[0]).control(
        		(((java.util.List) results[2])));
    }
}
