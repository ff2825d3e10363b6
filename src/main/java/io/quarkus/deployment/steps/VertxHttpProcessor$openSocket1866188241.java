package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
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
            VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue<>(Config.HttpConfiguration));
            // The shutdown context is stored under its class name rather than a "proxykey" entry.
            // Launch mode is fixed to NORMAL, and the list passed is always empty. The three
            // booleans are passed as false, true, false.
            recorder.startServer((Supplier) startupContext.getValue("proxykey103"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, false, true, (Supplier) startupContext.getValue("proxykey66"), new ArrayList(), false);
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
