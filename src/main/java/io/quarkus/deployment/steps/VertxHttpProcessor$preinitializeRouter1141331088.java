/*
 * Creates the main router from the supplier under "proxykey103" and stores it as "proxykey115",
 * with a Mutiny wrapper of it as "proxykey116". initializeRouter adds "/api/" routes to
 * "proxykey115", and finalizeRouter reads both keys. This task therefore has to run before those
 * two.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue<>(Config.HttpConfiguration));
        RuntimeValue router = recorder.initializeRouter((Supplier) startupContext.getValue("proxykey103"));
        startupContext.putValue("proxykey115", router);
        startupContext.putValue("proxykey116", recorder.createMutinyRouter(router));
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
