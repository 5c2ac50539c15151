/*
 * Calls ArcRecorder.initStaticSupplierBeans with a new HashMap that gets no entries before the
 * call. Slots 1 and 2 hold that same map and slot 0 holds the recorder.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] locals) {
        locals[1] = new java.util.HashMap();
        locals[2] = locals[1];
        locals[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object suppliers = locals[2];
        ((io.quarkus.arc.runtime.ArcRecorder) locals[0]).initStaticSupplierBeans((java.util.Map) suppliers);
    }
}
