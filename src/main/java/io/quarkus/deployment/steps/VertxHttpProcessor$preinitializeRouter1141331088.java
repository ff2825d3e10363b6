package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

/**
 * Startup task that creates the main router under "proxykey115" and a Mutiny router from it under
 * "proxykey116". initializeRouter and finalizeRouter read both keys, so this step must run before
 * them.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) Config.HttpBuildTimeConfig, (RuntimeValue) new RuntimeValue(Config.HttpConfiguration));
        java.util.function.Supplier proxy6 = (java.util.function.Supplier) startupContext.getValue("proxykey103");
        io.quarkus.runtime.RuntimeValue result = recorder.initializeRouter((Supplier) proxy6);
        startupContext.putValue("proxykey115", (Object) result);
        // Re-reads the value stored on the line above, so it is the same result object.
        io.quarkus.runtime.RuntimeValue proxy8 = (RuntimeValue) startupContext.getValue("proxykey115");
        // Built from the router under "proxykey115", so this key depends on that one existing.
        io.quarkus.runtime.RuntimeValue result16 = recorder.createMutinyRouter((RuntimeValue) proxy8);
        startupContext.putValue("proxykey116", (Object) result16);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
