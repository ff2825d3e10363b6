/*
 * Sets up the RESTEasy injector factory at startup and stores it in the StartupContext under
 * proxykey434. deploy records the build step name first, so that name is set while deploy_0
 * creates the recorder and calls setup once.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        ResteasyInjectorFactoryRecorder recorder = new ResteasyInjectorFactoryRecorder();

        Object injectorFactory = recorder.setup();
        context.putValue("proxykey434", injectorFactory);

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
