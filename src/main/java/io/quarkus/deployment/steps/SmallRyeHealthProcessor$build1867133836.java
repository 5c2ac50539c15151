/*
 * Loads io.smallrye.health.ResponseProvider by name and registers it through
 * SmallRyeHealthRecorder.registerHealthCheckResponseProvider. The class is loaded with the thread
 * context class loader and initialized. Any throwable is rethrown unchanged by sneakyThrow,
 * including ClassNotFoundException from Class.forName and errors raised while initializing the
 * class.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeHealthProcessor$build1867133836 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        try {
            results[0] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder();
            ((io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder) results[0]).registerHealthCheckResponseProvider(
            		(((java.lang.Class) Class.forName("io.smallrye.health.ResponseProvider", true, Thread.currentThread().getContextClassLoader()))));
        } catch (Throwable thrown) {
            // Catching Throwable rather than Exception also passes Errors such as
            // ExceptionInInitializerError through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast does no runtime check, so the caught object is thrown as is.
        throw (T) thrown;
    }
}
