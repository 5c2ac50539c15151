/*
 * Builds a banner supplier from a fixed multi-line text and the BannerRuntimeConfig held in
 * Config, and stores the result under "proxykey69". The runtime logging task reads that key as a
 * RuntimeValue, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner_1279842229 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = (Config.BannerRuntimeConfig_2);
        results[0] = new io.quarkus.runtime.BannerRecorder();
        // The banner literal keeps its backslashes and newlines as escape sequences; edits must
        // preserve them to keep the text's shape.
        context.putValue("proxykey69", ((io.quarkus.runtime.BannerRecorder) results[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n",
        		(((io.quarkus.runtime.BannerRuntimeConfig) results[1]))));
    }
}
