/*
 * Calls eagerlyInitChannelId on a new NettyRecorder, reading nothing from the context and storing
 * nothing in it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$eagerlyInitClass_1832577802 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new io.quarkus.netty.runtime.NettyRecorder();
        ((io.quarkus.netty.runtime.NettyRecorder) results[0]).eagerlyInitChannelId();
    }
}
