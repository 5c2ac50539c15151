/*
 * Starts RESTEasy standalone through ResteasyStandaloneRecorder.start and stores the result under
 * "proxykey119". It passes the supplier under "proxykey95", the shutdown context and the bean
 * container under "proxykey110". It also passes two fixed booleans, the executor under
 * "proxykey74" and HttpConfiguration from Config. Each of those keys must be present before this
 * task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ResteasyStandaloneBuildStep$boot_614950547 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = (Config.HttpConfiguration_2);
        results[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        // The false and true literals are fixed positional arguments, so swapping them changes
        // which of start's options is enabled. The "proxykey74" value is cast to Executor here and
        // to ExecutorService in the executor task.
        context.putValue("proxykey119", ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) results[0]).start(
        		(((java.util.function.Supplier) context.getValue("proxykey95"))),
        		(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))),
        		(((BeanContainer) context.getValue("proxykey110"))),
        		((false)), ((true)), (((java.util.concurrent.Executor) context.getValue("proxykey74"))), (((io.quarkus.vertx.http.runtime.HttpConfiguration) results[1]))));
    }
}
