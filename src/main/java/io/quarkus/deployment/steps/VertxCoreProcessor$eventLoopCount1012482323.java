/*
 * Startup step that computes the event loop thread count from the Vert.x configuration with
 * VertxCoreRecorder and publishes it under proxykey66 for later tasks. deploy sets the step name
 * first, then delegates to deploy_0 with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] arguments = $quarkus$createArray();
        deploy_0(startupContext, arguments);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();

        // The configuration comes from a static field of Config read when the task runs, not from
        // args.
        VertxConfiguration configuration = Config.VertxConfiguration;

        Object proxykey66 = vertxCoreRecorder.calculateEventLoopThreads(configuration);
        startupContext.putValue("proxykey66", proxykey66);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
