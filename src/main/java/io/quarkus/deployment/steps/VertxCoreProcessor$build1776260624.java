/*
 * Runs one startup step that sets up Vert.x through VertxCoreRecorder. It reads values that
 * earlier tasks stored in the StartupContext and passes them, with the fixed configuration and
 * launch mode, to configureVertx. It then stores that result and two suppliers under new keys for
 * later tasks. The tasks that store proxykey82, proxykey77 and proxykey86 therefore have to run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        // The array is always empty, so deploy_0 receives no arguments it uses.
        Object[] arguments = $quarkus$createArray();
        deploy_0(startupContext, arguments);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();

        // Values produced by earlier build steps, passed on as a list
        ArrayList list = new ArrayList(2);
        // The list keeps the order of the adds: proxykey82 first, then proxykey77.
        list.add(startupContext.getValue("proxykey82"));
        list.add(startupContext.getValue("proxykey77"));

        // The launch mode is fixed. The casts fail with ClassCastException if the stored shutdown
        // or proxykey86 value has another type.
        Object ret = vertxCoreRecorder.configureVertx(Config.VertxConfiguration, LaunchMode.NORMAL,
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                list, (ExecutorService) startupContext.getValue("proxykey86"));
        // Later tasks read the configured result back from proxykey103.
        startupContext.putValue("proxykey103", ret);

        // The supplier objects are stored as returned and are not called here.
        startupContext.putValue("proxykey104", vertxCoreRecorder.mainSupplier());

        startupContext.putValue("proxykey105", vertxCoreRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
