/*
 * Registers shutdown listeners by passing a list and ShutdownConfig from Config to
 * ShutdownRecorder.setListeners. The list holds a new ShutdownReadinessListener first, followed by
 * the value stored under "proxykey123", and keeps that order. Whatever task puts "proxykey123"
 * must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[6];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // The list is created before its elements. results[2] and results[4] are the same objects
        // as results[1] and results[3].
        results[3] = new java.util.ArrayList();
        results[1] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        results[2] = results[1];
        ((java.util.Collection) results[3]).add(
                ((io.quarkus.smallrye.health.runtime.ShutdownReadinessListener) results[2]));
        ((java.util.Collection) results[3]).add(
                (context.getValue("proxykey123")));
        results[4] = results[3];
        // Config is read only after the list is complete; the two are independent, so this order
        // carries no dependency.
        results[5] = (Config.ShutdownConfig_2);
        results[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) results[0]).setListeners(
        		(((java.util.List) results[4])),
        		(((io.quarkus.runtime.shutdown.ShutdownConfig) results[5])));
    }
}
