/*
 * Builds the Cassandra client through CassandraClientRecorder.buildClient and stores the result
 * under "proxykey117". The call uses the shutdown context and the bean container read from
 * "proxykey110". Because of that read, this task needs the bean-container task to have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class CassandraClientProcessor$cassandraClient1782390988 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientRecorder();
        context.putValue("proxykey117", ((com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientRecorder) results[0]).buildClient(
        		(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))),
        		(((BeanContainer) context.getValue("proxykey110")))));
    }
}
