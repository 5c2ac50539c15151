/*
 * Gathers objects that other tasks built into a map keyed by bean identifier strings, then passes
 * the map to ArcRecorder.initRuntimeSupplierBeans. Each value comes from the startup context.
 * VertxCoreProcessor.build writes proxykey95, proxykey98 and proxykey99, so that task must run
 * first, and a value must already be stored under proxykey93. The two EventLoopGroup entries
 * differ only in their key suffix and carry the boss and main suppliers.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime_975230615 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[1] = new java.util.HashMap();
        Object beans = locals[1];
        Object bossSupplier = context.getValue("proxykey99");
        ((java.util.Map) beans).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossSupplier);
        Object vertx = context.getValue("proxykey95");
        ((java.util.Map) beans).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        Object basicAuth = context.getValue("proxykey93");
        ((java.util.Map) beans).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuth);
        Object mainSupplier = context.getValue("proxykey98");
        ((java.util.Map) beans).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainSupplier);
        // Slot 2 points to the same HashMap as slot 1; it is an alias, not a copy.
        locals[2] = beans;
        locals[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object suppliers = locals[2];
        ((io.quarkus.arc.runtime.ArcRecorder) locals[0]).initRuntimeSupplierBeans((java.util.Map) suppliers);
    }
}
