/*
 * Reads HttpBuildTimeConfig from Config, passes it to HttpSecurityRecorder.setupBasicAuth and
 * stores the result under "proxykey93".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // The config comes from a static field of Config rather than from the context, so this
        // task reads no keys put by other tasks.
        results[1] = (Config.HttpBuildTimeConfig_2);
        results[0] = new HttpSecurityRecorder();
        context.putValue("proxykey93", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) results[0]).setupBasicAuth(
        		(((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[1]))));
    }
}
