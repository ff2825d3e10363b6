/*
 * Asks a new VertxRecorder, built with no configuration, for its current-context factory and
 * stores it under "proxykey51". Nothing is read from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$currentContextFactory1330623448 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        startupContext.putValue("proxykey51", recorder.currentContextFactory());
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
