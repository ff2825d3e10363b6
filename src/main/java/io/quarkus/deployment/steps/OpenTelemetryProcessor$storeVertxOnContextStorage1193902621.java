/*
 * Hands the supplier stored under "proxykey103" to storeVertxOnContextStorage on a new
 * OpenTelemetryRecorder. The cast to Supplier throws if that key holds another type, and nothing
 * is stored back.
 */
package io.quarkus.deployment.steps;

public class OpenTelemetryProcessor$storeVertxOnContextStorage1193902621 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.storeVertxOnContextStorage");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder().storeVertxOnContextStorage((java.util.function.Supplier) context.getValue("proxykey103"));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
