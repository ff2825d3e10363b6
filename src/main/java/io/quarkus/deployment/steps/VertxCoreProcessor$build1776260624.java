package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] arguments = $quarkus$createArray();
        deploy_0(startupContext, arguments);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();

        VertxConfiguration configuration = Config.VertxConfiguration;

        // Values produced by earlier build steps, passed on as a list
        ArrayList list = new ArrayList(2);
        // Both values must already be stored by tasks that ran earlier; the list keeps the add
        // order, proxykey82 then proxykey77.
        Object proxykey82 = startupContext.getValue("proxykey82");
        ((Collection) list).add(proxykey82);
        Object proxykey77 = startupContext.getValue("proxykey77");
        ((Collection) list).add(proxykey77);

        // The launch mode is fixed; valueOf throws IllegalArgumentException for a name that is not
        // a LaunchMode constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdown = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object proxykey86 = startupContext.getValue("proxykey86");

        // The casts fail with ClassCastException if the stored shutdown or proxykey86 value has
        // another type.
        Object ret = vertxCoreRecorder.configureVertx(configuration, launchMode, (ShutdownContext) shutdown,
                (List) list, (ExecutorService) proxykey86);
        // Later tasks look these results up by these exact key strings.
        startupContext.putValue("proxykey103", ret);

        Object proxykey104 = vertxCoreRecorder.mainSupplier();
        startupContext.putValue("proxykey104", proxykey104);

        Object proxykey105 = vertxCoreRecorder.bossSupplier();
        startupContext.putValue("proxykey105", proxykey105);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
