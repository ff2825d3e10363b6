package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.vertx.core.Handler;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Startup task that builds the filter list and finalizes the routers. It reads values stored by
 * earlier steps: routers under "proxykey115", "proxykey116" and "proxykey447", and handlers such
 * as "proxykey59" from the CORS step. Those steps must run before this one.
 */
public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) Config.HttpBuildTimeConfig, (RuntimeValue) new RuntimeValue(Config.HttpConfiguration));
        // Stored under "proxykey450" and read back below as a GracefulShutdownFilter, so
        // createGracefulShutdownHandler must return that type or the cast fails.
        Object result = recorder.createGracefulShutdownHandler();
        startupContext.putValue("proxykey450", (Object) result);
        io.quarkus.runtime.RuntimeValue proxy0 = (RuntimeValue) startupContext.getValue("proxykey115");
        io.quarkus.runtime.RuntimeValue proxy1 = (RuntimeValue) startupContext.getValue("proxykey447");
        // Mounts the router from initializeRouter ("proxykey447") into the one from
        // preinitializeRouter ("proxykey115") at "/q/". Keep this prefix equal to the "/q/" passed
        // to finalizeRouter below.
        recorder.mountFrameworkRouter((RuntimeValue) proxy0, (RuntimeValue) proxy1, (String) "/q/");
        // Capacity 7 matches the seven filters added below. More filters only grow the list.
        java.util.ArrayList list4 = (java.util.ArrayList) new java.util.ArrayList(7);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy12 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        proxy12.setFailureHandler((boolean) false);
        io.vertx.core.Handler proxy2 = (io.vertx.core.Handler) startupContext.getValue("proxykey45");
        proxy12.setHandler((Handler) proxy2);
        // Filters go in as 199, 199, 300, 200, 100, 100, then the failure filter. Each filter
        // carries its priority explicitly, so its list position is not its priority.
        proxy12.setPriority((int) 199);
        list4.add((Object) proxy12);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy3 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        proxy3.setFailureHandler((boolean) false);
        io.vertx.core.Handler proxy5 = (io.vertx.core.Handler) startupContext.getValue("proxykey47");
        proxy3.setHandler((Handler) proxy5);
        proxy3.setPriority((int) 199);
        list4.add((Object) proxy3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy6 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        proxy6.setFailureHandler((boolean) false);
        io.vertx.core.Handler proxy8 = (io.vertx.core.Handler) startupContext.getValue("proxykey59");
        proxy6.setHandler((Handler) proxy8);
        proxy6.setPriority((int) 300);
        list4.add((Object) proxy6);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy9 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        proxy9.setFailureHandler((boolean) false);
        io.vertx.core.Handler proxy11 = (io.vertx.core.Handler) startupContext.getValue("proxykey63");
        proxy9.setHandler((Handler) proxy11);
        proxy9.setPriority((int) 200);
        list4.add((Object) proxy9);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy13 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        proxy13.setFailureHandler((boolean) false);
        io.vertx.core.Handler proxy14 = (io.vertx.core.Handler) startupContext.getValue("proxykey64");
        proxy13.setHandler((Handler) proxy14);
        proxy13.setPriority((int) 100);
        list4.add((Object) proxy13);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy15 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        proxy15.setFailureHandler((boolean) false);
        io.vertx.core.Handler proxy16 = (io.vertx.core.Handler) startupContext.getValue("proxykey416");
        proxy15.setHandler((Handler) proxy16);
        proxy15.setPriority((int) 100);
        list4.add((Object) proxy15);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy17 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // This is the only filter flagged as a failure handler. Its priority, -2147483647, is
        // Integer.MIN_VALUE + 1, the lowest value short of the minimum.
        proxy17.setFailureHandler((boolean) true);
        io.vertx.core.Handler proxy18 = (io.vertx.core.Handler) startupContext.getValue("proxykey443");
        proxy17.setHandler((Handler) proxy18);
        proxy17.setPriority((int) -2147483647);
        list4.add((Object) proxy17);
        io.quarkus.runtime.LiveReloadConfig proxy20 = (LiveReloadConfig) Config.LiveReloadConfig;
        java.util.Optional proxy21 = (java.util.Optional) Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig proxy22 = (io.quarkus.runtime.shutdown.ShutdownConfig) Config.ShutdownConfig;
        io.quarkus.arc.runtime.BeanContainer proxy23 = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey420");
        java.util.function.Consumer proxy24 = (java.util.function.Consumer) startupContext.getValue("proxykey438");
        java.util.function.Supplier proxy25 = (java.util.function.Supplier) startupContext.getValue("proxykey103");
        // These three reads fetch the same keys already read for mountFrameworkRouter, so they
        // return the same router values.
        io.quarkus.runtime.RuntimeValue proxy26 = (RuntimeValue) startupContext.getValue("proxykey115");
        io.quarkus.runtime.RuntimeValue proxy27 = (RuntimeValue) startupContext.getValue("proxykey116");
        io.quarkus.runtime.RuntimeValue proxy28 = (RuntimeValue) startupContext.getValue("proxykey447");
        // The launch mode is fixed to NORMAL here rather than taken from runtime state. valueOf
        // throws IllegalArgumentException if the name is not an exact enum constant.
        io.quarkus.runtime.LaunchMode proxy29 = (io.quarkus.runtime.LaunchMode) LaunchMode.valueOf("NORMAL");
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter proxy30 = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext.getValue("proxykey450");
        java.util.concurrent.Executor proxy31 = (java.util.concurrent.Executor) startupContext.getValue("proxykey86");
        // "/" and "/q/" are passed as paths alongside a false flag and a null argument. The list
        // passed is list4 with all seven filters.
        recorder.finalizeRouter((BeanContainer) proxy23, (Consumer) proxy24, (List) list4, (Supplier) proxy25, (LiveReloadConfig) proxy20, (Optional) proxy21, (RuntimeValue) proxy26, (RuntimeValue) proxy27, (RuntimeValue) proxy28, (String) "/", (String) "/q/", (LaunchMode) proxy29, (boolean) false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) proxy30, (io.quarkus.runtime.shutdown.ShutdownConfig) proxy22, (java.util.concurrent.Executor) proxy31);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
