/*
 * Registers an authentication failure handler through the Vert.x web recorder and publishes the
 * result under proxykey45 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$replaceDefaultAuthFailureHandler1480218056 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ReactiveRoutesProcessor.replaceDefaultAuthFailureHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        // Unlike the route-handler task, this recorder gets an empty RuntimeValue in place of the
        // runtime HTTP configuration, alongside the build-time configuration.
        VertxWebRecorder recorder = new VertxWebRecorder(new RuntimeValue(), Config.HttpBuildTimeConfig);

        Object authFailureHandler = recorder.addAuthFailureHandler();
        context.putValue("proxykey45", authFailureHandler);

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
