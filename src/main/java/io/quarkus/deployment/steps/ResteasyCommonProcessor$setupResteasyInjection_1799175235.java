/*
 * Sets up RESTEasy injection by calling ResteasyInjectorFactoryRecorder.setup with two arguments.
 * One is a list holding one ClientProxyUnwrapper; the other is the bean container from
 * "proxykey110". The result is stored under "proxykey114". Since the bean container is read here,
 * the bean-container task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection_1799175235 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[5];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // The list is created before its element. results[2] and results[4] refer to the same
        // objects as results[1] and results[3], so the list passed is the one filled here.
        results[3] = new java.util.ArrayList();
        results[1] = new io.quarkus.arc.runtime.ClientProxyUnwrapper();
        results[2] = results[1];
        ((java.util.Collection) results[3]).add(
                ((io.quarkus.arc.runtime.ClientProxyUnwrapper) results[2]));
        results[4] = results[3];
        results[0] = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
        context.putValue("proxykey114", ((io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder) results[0]).setup(
        		(((BeanContainer) context.getValue("proxykey110"))),
        		(((java.util.List) results[4]))));
    }
}
