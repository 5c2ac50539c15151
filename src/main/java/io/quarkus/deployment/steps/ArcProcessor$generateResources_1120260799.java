/*
 * Creates the bean container at startup and publishes it in the shared StartupContext so later
 * startup tasks can use it. A new ArcRecorder builds a container from the shutdown context, and
 * the result is stored under "proxykey108". That value is then read back and passed to
 * initBeanContainer together with a one-element list and a set of class names. The result of that
 * call is stored under "proxykey110". Several tasks below read "proxykey110", so this task must
 * run before them. It must also run after the task that puts "proxykey86".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task whose whole job is done in deploy_0, with the results array as scratch space for
 * intermediate values.
 */
public class ArcProcessor$generateResources_1120260799 implements StartupTask {

    /**
     * Runs deploy_0 with a fresh results array. Any exception from deploy_0 is passed through
     * sneakyThrow, so it leaves this method unchanged rather than wrapped.
     */
    @Override
    public void deploy(StartupContext context) {
        // Five slots, because deploy_0 writes indexes 0 to 4. A new step that writes results[5]
        // must enlarge this array, or it fails with ArrayIndexOutOfBoundsException.
        Object[] results = new Object[5];
        try {
            deploy_0(context, results);
        } catch (Exception thrown) {
            // deploy declares no checked exceptions while deploy_0 declares Exception, so the
            // caught object is rethrown as is through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of erasure the cast to T is not checked at runtime, so the original throwable is
     * thrown unchanged. The RuntimeException return type exists only so that callers can write
     * "throw sneakyThrow(...)"; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fills the slots in dependency order: recorder first, then the container, then the argument
     * collections, then initBeanContainer. Values are cast back out of the Object slots at each
     * use.
     */
    public void deploy_0(StartupContext context, Object[] results) throws Exception {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // getContainer gets the ShutdownContext stored under its class name. Its result goes into
        // the context rather than a slot, and it is read back from there at the initBeanContainer
        // call.
        context.putValue("proxykey108", ((io.quarkus.arc.runtime.ArcRecorder) results[0]).getContainer(
        		(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")))));
        // The list holds the single value found under "proxykey86", which the
        // command-line-arguments task puts. That task must therefore run first for the list to
        // hold its result.
        results[1] = new java.util.ArrayList();
        ((java.util.Collection) results[1]).add(
                (context.getValue("proxykey86")));
        // results[2] refers to the same list as results[1]; nothing is copied.
        results[2] = results[1];
        // A HashSet of fully qualified class names is built one add at a time. Repeated names
        // collapse to one entry and insertion order is not kept. The set is handed to
        // initBeanContainer as a plain Collection.
        results[3] = new java.util.HashSet();
        ((java.util.Collection) results[3]).add(
                ("java.lang.Float"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.runtime.shutdown.ShutdownConfig"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.Histogram"));
        ((java.util.Collection) results[3]).add(
                ("com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Integer"));
        ((java.util.Collection) results[3]).add(
                ("io.smallrye.metrics.MetricProducer"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.Meter"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.vertx.core.runtime.config.VertxConfiguration"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.ConcurrentGauge"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Enum"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Character"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Long"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Short"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.arc.impl.InjectableRequestContextController"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Byte"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.runtime.ApplicationConfig"));
        ((java.util.Collection) results[3]).add(
                ("java.util.Collection"));
        ((java.util.Collection) results[3]).add(
                ("java.util.Set"));
        ((java.util.Collection) results[3]).add(
                ("java.io.Serializable"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.Timer"));
        ((java.util.Collection) results[3]).add(
                ("java.util.List"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.resteasy.runtime.JaxRsSecurityConfig"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.runtime.logging.LogConfig"));
        ((java.util.Collection) results[3]).add(
                ("java.util.Optional"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.runtime.LocalesBuildTimeConfig"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.MetricRegistry"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.Gauge"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Double"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.Metric"));
        ((java.util.Collection) results[3]).add(
                ("java.util.OptionalDouble"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.runtime.LaunchMode"));
        ((java.util.Collection) results[3]).add(
                ("java.util.OptionalInt"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Iterable"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.vertx.http.runtime.HttpConfiguration"));
        ((java.util.Collection) results[3]).add(
                ("java.util.OptionalLong"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.SimpleTimer"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.Counter"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.runtime.BannerRuntimeConfig"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Boolean"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Number"));
        ((java.util.Collection) results[3]).add(
                ("javax.enterprise.context.control.RequestContextController"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.runtime.ThreadPoolConfig"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.Counting"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.runtime.CommandLineRuntimeConfig"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.Metered"));
        ((java.util.Collection) results[3]).add(
                ("org.eclipse.microprofile.metrics.Sampling"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Object"));
        ((java.util.Collection) results[3]).add(
                ("java.lang.Comparable"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.runtime.TopLevelRootConfig"));
        ((java.util.Collection) results[3]).add(
                ("io.quarkus.arc.runtime.LaunchModeProducer"));
        // results[4] is the same set object as results[3].
        results[4] = results[3];
        // Passes the container from "proxykey108", the list and the class names, and stores the
        // result under "proxykey110" for the later tasks that cast it to BeanContainer.
        context.putValue("proxykey110", ((io.quarkus.arc.runtime.ArcRecorder) results[0]).initBeanContainer(
        		(((io.quarkus.arc.ArcContainer) context.getValue("proxykey108"))),
        		(((java.util.List) results[2])),
        		(((java.util.Collection) results[4]))));
    }
}
