/*
 * Builds the HTTP request body handler and publishes it in the shared startup context under
 * "proxykey120" for later lookup by key. The task reads nothing from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // The recorder gets the build-time HTTP config plus the runtime HTTP config wrapped in a
        // RuntimeValue, the same pair used by every VertxHttpRecorder built in these tasks.
        VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue<>(Config.HttpConfiguration));
        startupContext.putValue("proxykey120", recorder.createBodyHandler());
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
