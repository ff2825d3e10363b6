/*
 * Configures Vert.x through the supplier under "proxykey103", passing two empty maps, launch mode
 * NORMAL and the shutdown context stored under its class name. It then force-starts it and stores
 * the result as "proxykey388".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both calls use the same "proxykey103" supplier that the router tasks pass to
        // initializeRouter and finalizeRouter.
        recorder.configureVertx((Supplier) startupContext.getValue("proxykey103"), new java.util.HashMap(), LaunchMode.NORMAL, (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), new java.util.HashMap());
        startupContext.putValue("proxykey388", recorder.forceStart((Supplier) startupContext.getValue("proxykey103")));
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
