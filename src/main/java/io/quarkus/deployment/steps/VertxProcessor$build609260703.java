package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

/**
 * Startup task that configures Vert.x, then forces it to start. The result is stored under
 * "proxykey388".
 */
public class VertxProcessor$build609260703 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps passed to configureVertx are always empty here.
        java.util.HashMap map2 = new java.util.HashMap();
        java.util.HashMap map3 = new java.util.HashMap();
        java.util.function.Supplier proxy4 = (java.util.function.Supplier) startupContext.getValue("proxykey103");
        io.quarkus.runtime.LaunchMode proxy5 = (io.quarkus.runtime.LaunchMode) LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext proxy6 = (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((Supplier) proxy4, (java.util.Map) map2, (LaunchMode) proxy5, (ShutdownContext) proxy6, (java.util.Map) map3);
        // The same supplier is fetched again for forceStart. Keep this call after configureVertx,
        // which receives that supplier first.
        java.util.function.Supplier proxy8 = (java.util.function.Supplier) startupContext.getValue("proxykey103");
        Object result = recorder.forceStart((Supplier) proxy8);
        startupContext.putValue("proxykey388", (Object) result);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
