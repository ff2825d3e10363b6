/*
 * Startup step that asks VertxCoreRecorder for a thread factory in NORMAL launch mode and stores
 * it in the StartupContext under proxykey70 for later tasks to read. deploy records the step name
 * first, then calls deploy_0 with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] arguments = $quarkus$createArray();
        deploy_0(startupContext, arguments);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();

        // The factory is always built for NORMAL launch mode.
        Object proxykey70 = vertxCoreRecorder.createThreadFactory(LaunchMode.NORMAL);
        // Any consumer must read back with exactly this key string.
        startupContext.putValue("proxykey70", proxykey70);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
