/*
 * Gets the default authentication failure handler from the standalone RESTEasy recorder and
 * publishes it under proxykey47. The recorder is built around an empty RuntimeValue, so this call
 * is given no runtime HTTP configuration, and later tasks reach the stored handler only through
 * that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(new RuntimeValue());

        Object authFailureHandler = recorder.defaultAuthFailureHandler();
        context.putValue("proxykey47", authFailureHandler);

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
