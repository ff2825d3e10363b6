/*
 * Configures SmallRye context propagation at startup and publishes a managed executor. deploy_0
 * reads the executor that an earlier task stored under proxykey86 and passes it, with the
 * ShutdownContext, to configureRuntime. It then reads the same key again to build the managed
 * executor and stores that under proxykey100.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executor = (ExecutorService) context.getValue("proxykey86");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(executor,(ShutdownContext)shutdownContext);
        ExecutorService managedExecutorBase = (ExecutorService) context.getValue("proxykey86");
        // The value under proxykey86 is also the one the RESTEasy boot task reads as a plain
        // Executor, so both tasks build on the same stored object.
        Object managedExecutor = recorder.initializeManagedExecutor(managedExecutorBase);
        context.putValue("proxykey100", managedExecutor);

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
