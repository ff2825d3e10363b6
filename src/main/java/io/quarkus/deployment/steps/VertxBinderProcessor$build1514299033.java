/*
 * Builds the Vert.x metrics options for Micrometer at startup and stores them in the
 * StartupContext. deploy sets the step name and runs deploy_0, which calls setVertxMetricsOptions
 * with no arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build1514299033
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxBinderProcessor.build");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext ctx, Object[] values) {
        VertxMeterBinderRecorder vertxMeterBinderRecorder = new VertxMeterBinderRecorder();
        // The call needs no configuration here, and its result is stored unchanged.
        Object metricsOptions = vertxMeterBinderRecorder.setVertxMetricsOptions();
        // Readers must use this key string to get the options back.
        ctx.putValue("proxykey82", metricsOptions);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[]{};
        return values;
    }
}
