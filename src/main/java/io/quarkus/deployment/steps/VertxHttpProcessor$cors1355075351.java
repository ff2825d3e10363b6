/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under "proxykey59".
 * The finalizeRouter task reads that key back to make its CORS filter at priority 300.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(Config.HttpConfiguration);
        startupContext.putValue("proxykey59", recorder.corsHandler());
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
