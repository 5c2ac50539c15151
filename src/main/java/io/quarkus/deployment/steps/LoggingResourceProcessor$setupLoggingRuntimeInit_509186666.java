/*
 * Runs runtime logging setup: LogConfig from Config, three new lists and the banner supplier
 * stored under "proxykey69" go to initializeLogging. The banner task must run first, because its
 * result is cast to RuntimeValue here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_509186666 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Eight slots cover indexes 0 to 7. Slots 3, 5 and 7 are aliases of 2, 4 and 6.
        Object[] results = new Object[8];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = (Config.LogConfig_2);
        // Each of the three lists is a separate, empty ArrayList when passed; using one list for
        // several arguments would make them share contents.
        results[2] = new java.util.ArrayList();
        results[3] = results[2];
        results[4] = new java.util.ArrayList();
        results[5] = results[4];
        results[6] = new java.util.ArrayList();
        results[7] = results[6];
        results[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) results[0]).initializeLogging(
        		(((io.quarkus.runtime.logging.LogConfig) results[1])),
        		(((java.util.List) results[3])),
        		(((java.util.List) results[5])),
        		(((java.util.List) results[7])),
        		(((RuntimeValue) context.getValue("proxykey69"))));
    }
}
