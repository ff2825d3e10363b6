/*
 * Startup step that takes the detector returned by VertxCoreRecorder and stores it in the
 * StartupContext under proxykey79. deploy names the step and then runs deploy_0 with an empty
 * argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] arguments = $quarkus$createArray();
        deploy_0(startupContext, arguments);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Each task makes its own recorder, so values reach other tasks only through the context.
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();

        Object proxykey79 = vertxCoreRecorder.detector();
        startupContext.putValue("proxykey79", proxykey79);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
