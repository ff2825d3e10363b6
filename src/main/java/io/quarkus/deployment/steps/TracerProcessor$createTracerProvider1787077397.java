/*
 * Creates the OpenTelemetry tracer provider at startup and stores it in the StartupContext under
 * its own key. deploy_0 passes three fixed string literals and the ShutdownContext to
 * TracerRecorder.createTracerProvider.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.TracerRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class TracerProcessor$createTracerProvider1787077397
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("TracerProcessor.createTracerProvider");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext ctx, Object[] values) {
        TracerRecorder tracerRecorder = new TracerRecorder();
        // An earlier task must have stored the ShutdownContext under its class-name key, or the
        // cast fails.
        ShutdownContext shutdownContext = (ShutdownContext)ctx.getValue("io.quarkus.runtime.ShutdownContext");
        // All three strings are literals fixed in this method, so nothing in the runtime
        // configuration changes them.
        Object tracerProvider = tracerRecorder.createTracerProvider("2.16.6.Final", "Nessie", "0.57.0", shutdownContext);
        ctx.putValue("proxykey436", tracerProvider);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[]{};
        return values;
    }
}
