/*
 * Prepares a RESTEasy deployment at static init. It sets the injector factory class, turns on
 * built-in providers, lists two resource classes and four provider classes by name, and passes the
 * deployment to ResteasyStandaloneRecorder.staticInit. Besides the deployment, that call gets the
 * path "/" and an empty known-paths set. Values move through a three-slot array: slot 0 holds the
 * recorder, slot 1 the deployment, slot 2 the set.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$staticInit implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Three slots because deploy_0 writes indices 0, 1 and 2. A smaller array would fail with
        // ArrayIndexOutOfBoundsException.
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[1] = new org.jboss.resteasy.core.ResteasyDeploymentImpl();
        Object deployment = locals[1];
        ((org.jboss.resteasy.spi.ResteasyDeployment) deployment).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ((org.jboss.resteasy.spi.ResteasyDeployment) deployment).setRegisterBuiltin(true);
        // Names are added to the list the deployment returns, so registration works by changing
        // that list in place. Classes are given as strings and are not loaded here.
        java.util.List resources = ((org.jboss.resteasy.spi.ResteasyDeployment) deployment).getScannedResourceClasses();
        resources.add("com.datastax.oss.quarkus.demo.FruitResource");
        resources.add("com.datastax.oss.quarkus.demo.FruitReactiveResource");
        // The four providers are the JSON-B context resolver and three exception mappers, again
        // registered only by name.
        java.util.List providers = ((org.jboss.resteasy.spi.ResteasyDeployment) deployment).getProviderClasses();
        providers.add("io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver");
        providers.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providers.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providers.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        // The set starts empty and is passed to staticInit.
        locals[2] = new java.util.HashSet();
        locals[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        Object knownPaths = locals[2];
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) locals[0]).staticInit((org.jboss.resteasy.spi.ResteasyDeployment) deployment, "/", (java.util.Set) knownPaths);
    }
}
