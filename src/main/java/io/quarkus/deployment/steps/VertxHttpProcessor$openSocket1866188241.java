package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.List;
import java.util.function.Supplier;

/**
 * Startup task that starts the HTTP server. It runs after the router steps, whose routers the
 * server depends on.
 */
public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // Any throwable from startServer, checked ones included, propagates unchanged rather than
        // wrapped.
        try {
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) Config.HttpBuildTimeConfig, (RuntimeValue) new RuntimeValue(Config.HttpConfiguration));
            java.util.ArrayList list6 = new java.util.ArrayList();
            java.util.function.Supplier proxy7 = (java.util.function.Supplier) startupContext.getValue("proxykey103");
            // The shutdown context is stored under its class name rather than a "proxykey" entry.
            io.quarkus.runtime.ShutdownContext proxy8 = (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            io.quarkus.runtime.LaunchMode proxy9 = (io.quarkus.runtime.LaunchMode) LaunchMode.valueOf("NORMAL");
            java.util.function.Supplier proxy10 = (java.util.function.Supplier) startupContext.getValue("proxykey66");
            // Launch mode is fixed to NORMAL, and the list passed is always empty. The three
            // booleans are passed as false, true, false.
            recorder.startServer((Supplier) proxy7, (ShutdownContext) proxy8, (LaunchMode) proxy9, (boolean) false, (boolean) true, (Supplier) proxy10, (List) list6, (boolean) false);
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this outer throw never executes. It only satisfies Java's
            // reachability rules.
            throw rethrow$(undeclared$);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
