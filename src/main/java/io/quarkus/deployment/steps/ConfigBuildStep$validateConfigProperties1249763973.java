/*
 * Validates configuration properties by passing a map to ConfigRecorder.validateConfigProperties.
 * The map goes from the property name "fruit.dao.keyspace" to a set holding "java.lang.String".
 * Nothing is written back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ConfigBuildStep$validateConfigProperties1249763973 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[5];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // The map is keyed by property name, with a set of type names as each value; each further
        // property needs its own put with its own set.
        results[3] = new java.util.HashMap();
        results[1] = new java.util.HashSet();
        ((java.util.Collection) results[1]).add(
                ("java.lang.String"));
        results[2] = results[1];
        ((java.util.Map) results[3]).put("fruit.dao.keyspace", results[2]);
        // results[4] is the same map as results[3], so the put above is visible to the call.
        results[4] = results[3];
        results[0] = new io.quarkus.arc.runtime.ConfigRecorder();
        ((io.quarkus.arc.runtime.ConfigRecorder) results[0]).validateConfigProperties(
        		(((java.util.Map) results[4])));
    }
}
