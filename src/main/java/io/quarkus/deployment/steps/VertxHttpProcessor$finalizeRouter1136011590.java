/*
 * Assembles the final HTTP routing once the routers and handlers exist. It stores a graceful
 * shutdown handler, mounts the framework router under the "/q/" prefix, and wraps seven handlers
 * from the startup context as prioritized filters. It then hands everything to the recorder's
 * finalizeRouter. Every key it reads must already be in the context: "proxykey115" and
 * "proxykey116" from preinitializeRouter, "proxykey447" from initializeRouter and "proxykey59"
 * from the cors task. So this task depends on those three having run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue<>(Config.HttpConfiguration));
        // This must stay before the finalizeRouter call at the end, which reads the same instance
        // back from "proxykey450" as its GracefulShutdownFilter argument.
        startupContext.putValue("proxykey450", recorder.createGracefulShutdownHandler());
        // The framework router from initializeRouter ("proxykey447") is passed with the main
        // router from preinitializeRouter ("proxykey115") and the "/q/" prefix, the same prefix
        // passed again to finalizeRouter.
        recorder.mountFrameworkRouter((RuntimeValue) startupContext.getValue("proxykey115"), (RuntimeValue) startupContext.getValue("proxykey447"), "/q/");
        // Capacity 7 matches the seven filters added below.
        ArrayList filters = new ArrayList(7);
        // Each filter is built in the same three steps: failure-handler flag, handler read from a
        // context key, then priority. The two auth-failure filters share priority 199 and differ
        // only in their key.
        Filters.SimpleFilter routesAuthFailureFilter = new Filters.SimpleFilter();
        routesAuthFailureFilter.setFailureHandler(false);
        routesAuthFailureFilter.setHandler((Handler) startupContext.getValue("proxykey45"));
        routesAuthFailureFilter.setPriority(199);
        filters.add(routesAuthFailureFilter);
        Filters.SimpleFilter resteasyAuthFailureFilter = new Filters.SimpleFilter();
        resteasyAuthFailureFilter.setFailureHandler(false);
        resteasyAuthFailureFilter.setHandler((Handler) startupContext.getValue("proxykey47"));
        resteasyAuthFailureFilter.setPriority(199);
        filters.add(resteasyAuthFailureFilter);
        // Priority 300 is the highest of the seven filters.
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        corsFilter.setHandler((Handler) startupContext.getValue("proxykey59"));
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        Filters.SimpleFilter authenticationFilter = new Filters.SimpleFilter();
        authenticationFilter.setFailureHandler(false);
        authenticationFilter.setHandler((Handler) startupContext.getValue("proxykey63"));
        authenticationFilter.setPriority(200);
        filters.add(authenticationFilter);
        // Permission check and UI routing share priority 100, the lowest among the six non-failure
        // filters.
        Filters.SimpleFilter permissionCheckFilter = new Filters.SimpleFilter();
        permissionCheckFilter.setFailureHandler(false);
        permissionCheckFilter.setHandler((Handler) startupContext.getValue("proxykey64"));
        permissionCheckFilter.setPriority(100);
        filters.add(permissionCheckFilter);
        Filters.SimpleFilter uiRoutingFilter = new Filters.SimpleFilter();
        uiRoutingFilter.setFailureHandler(false);
        uiRoutingFilter.setHandler((Handler) startupContext.getValue("proxykey416"));
        uiRoutingFilter.setPriority(100);
        filters.add(uiRoutingFilter);
        // This is the only filter flagged as a failure handler. Its priority -2147483647 is
        // Integer.MIN_VALUE + 1, the lowest of all seven.
        Filters.SimpleFilter resteasyFailureFilter = new Filters.SimpleFilter();
        resteasyFailureFilter.setFailureHandler(true);
        resteasyFailureFilter.setHandler((Handler) startupContext.getValue("proxykey443"));
        resteasyFailureFilter.setPriority(-2147483647);
        filters.add(resteasyFailureFilter);
        // The three routers are read from the same keys as for mountFrameworkRouter, so they are
        // the same router values. The launch mode is fixed to NORMAL rather than taken from
        // runtime state. "/" and "/q/" are passed as paths alongside a false flag and a null
        // argument, with all seven filters.
        recorder.finalizeRouter((BeanContainer) startupContext.getValue("proxykey420"), (Consumer) startupContext.getValue("proxykey438"), filters,
                (Supplier) startupContext.getValue("proxykey103"), Config.LiveReloadConfig, Optional.empty(),
                (RuntimeValue) startupContext.getValue("proxykey115"), (RuntimeValue) startupContext.getValue("proxykey116"), (RuntimeValue) startupContext.getValue("proxykey447"),
                "/", "/q/", LaunchMode.NORMAL, false, null,
                (GracefulShutdownFilter) startupContext.getValue("proxykey450"), Config.ShutdownConfig, (Executor) startupContext.getValue("proxykey86"));
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
