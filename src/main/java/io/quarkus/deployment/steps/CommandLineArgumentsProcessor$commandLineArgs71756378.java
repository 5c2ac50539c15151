/*
 * Passes the raw command-line-arguments supplier from the context to
 * ArcRecorder.initCommandLineArgs and stores the result under "proxykey86". The bean-container
 * task reads that key into its list, so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class CommandLineArgumentsProcessor$commandLineArgs71756378 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        context.putValue("proxykey86", ((io.quarkus.arc.runtime.ArcRecorder) results[0]).initCommandLineArgs(
        		(((java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")))));
    }
}
