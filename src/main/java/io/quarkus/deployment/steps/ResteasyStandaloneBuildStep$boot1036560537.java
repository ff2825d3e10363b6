/*
 * Starts the standalone RESTEasy runtime and publishes its Vert.x request and failure handlers.
 * deploy_0 reads a Supplier stored under proxykey103 and an Executor stored under proxykey86, so
 * the tasks that put those keys must run first. Both handlers share one ResteasyVertxConfig, and
 * start receives the ShutdownContext held by the StartupContext. The two handlers end up under
 * proxykey442 and proxykey443.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1036560537 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(new RuntimeValue<>(Config.HttpConfiguration));
        ResteasyVertxConfig vertxConfig = new ResteasyVertxConfig();
        // Both handlers receive this one config object, so the buffer size set here applies to
        // each of them.
        vertxConfig.responseBufferSize = 8191;
        Supplier requestSupplier = (Supplier) context.getValue("proxykey103");
        Executor requestExecutor = (Executor) context.getValue("proxykey86");
        Object requestHandler = recorder.vertxRequestHandler(requestSupplier,requestExecutor,vertxConfig);
        Supplier failureSupplier = (Supplier) context.getValue("proxykey103");
        Executor failureExecutor = (Executor) context.getValue("proxykey86");
        Object failureHandler = recorder.vertxFailureHandler(failureSupplier,failureExecutor,vertxConfig,true,true,true,true);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // start runs only after both handlers are created. The shutdown context it gets is the one
        // the startup context holds under the ShutdownContext class name.
        recorder.start((ShutdownContext)shutdownContext,false);
        context.putValue("proxykey442", requestHandler);
        context.putValue("proxykey443", failureHandler);

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
