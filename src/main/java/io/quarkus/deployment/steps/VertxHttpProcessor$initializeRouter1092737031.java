/*
 * Creates the framework router from the supplier under "proxykey103", publishes it as
 * "proxykey447", then registers routes on it for metrics, swagger-ui, health and openapi. Two
 * "/api/" routes go instead to the main router stored under "proxykey115" by preinitializeRouter,
 * so that task has to run first. Each route is a BasicRoute given a path, sometimes a customizer
 * or an order, and a handler. That handler is either read from a context key or created here. The
 * route's handler type is BLOCKING or NORMAL. Handlers come from keys produced by other tasks and
 * must be present when this runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue<>(Config.HttpConfiguration));
        RuntimeValue frameworkRouter = recorder.initializeRouter((Supplier) startupContext.getValue("proxykey103"));
        // The router is published before any route is added. finalizeRouter later reads this same
        // RuntimeValue back and mounts it, so the routes added below end up on the mounted router.
        startupContext.putValue("proxykey447", frameworkRouter);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute.setPath("/metrics");
        basicRoute.setCustomizer((Consumer) startupContext.getValue("proxykey89"));
        recorder.addRoute(frameworkRouter, basicRoute, (Handler) startupContext.getValue("proxykey91"), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute10.setPath("/metrics/*");
        basicRoute10.setCustomizer((Consumer) startupContext.getValue("proxykey92"));
        recorder.addRoute(frameworkRouter, basicRoute10, (Handler) startupContext.getValue("proxykey93"), HandlerType.BLOCKING);
        // This starts the second, NORMAL-type registration of the same two metrics paths, with
        // different customizer and handler keys.
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute16 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute16.setPath("/metrics");
        basicRoute16.setCustomizer((Consumer) startupContext.getValue("proxykey94"));
        recorder.addRoute(frameworkRouter, basicRoute16, (Handler) startupContext.getValue("proxykey96"), HandlerType.NORMAL);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute22 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute22.setPath("/metrics/*");
        basicRoute22.setCustomizer((Consumer) startupContext.getValue("proxykey97"));
        recorder.addRoute(frameworkRouter, basicRoute22, (Handler) startupContext.getValue("proxykey98"), HandlerType.NORMAL);
        // Both swagger-ui routes share the handler under "proxykey123" and set no customizer. The
        // trailing "*" in the second path also matches longer paths starting with "/swagger-ui",
        // such as "/swagger-ui/index.html".
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute28 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute28.setPath("/swagger-ui");
        recorder.addRoute(frameworkRouter, basicRoute28, (Handler) startupContext.getValue("proxykey123"), HandlerType.NORMAL);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute33 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute33.setPath("/swagger-ui*");
        recorder.addRoute(frameworkRouter, basicRoute33, (Handler) startupContext.getValue("proxykey123"), HandlerType.NORMAL);
        // The seven health routes create a fresh handler instance per path instead of reading one
        // from the context, and every one of them runs as BLOCKING.
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute38 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute38.setPath("/health");
        recorder.addRoute(frameworkRouter, basicRoute38, new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute43 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute43.setPath("/health/live");
        recorder.addRoute(frameworkRouter, basicRoute43, new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute48 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute48.setPath("/health/ready");
        recorder.addRoute(frameworkRouter, basicRoute48, new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute53 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute53.setPath("/health/group");
        recorder.addRoute(frameworkRouter, basicRoute53, new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute58 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute58.setPath("/health/group/*");
        recorder.addRoute(frameworkRouter, basicRoute58, new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute63 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute63.setPath("/health/well");
        recorder.addRoute(frameworkRouter, basicRoute63, new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute68 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute68.setPath("/health/started");
        recorder.addRoute(frameworkRouter, basicRoute68, new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler(), HandlerType.BLOCKING);
        // Only these two routes target the main router from "proxykey115" rather than the
        // framework router. Only they set an order, 20500, and both share the handler under
        // "proxykey442".
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute73 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute73.setPath("/api/");
        basicRoute73.setOrder(20500);
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey115"), basicRoute73, (Handler) startupContext.getValue("proxykey442"), HandlerType.NORMAL);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute79 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute79.setPath("/api/*");
        basicRoute79.setOrder(20500);
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey115"), basicRoute79, (Handler) startupContext.getValue("proxykey442"), HandlerType.NORMAL);
        // The four openapi paths share the handler under "proxykey445". Only the bare "/openapi"
        // is BLOCKING; the ".json", ".yaml" and ".yml" forms are NORMAL.
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute85 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute85.setPath("/openapi");
        recorder.addRoute(frameworkRouter, basicRoute85, (Handler) startupContext.getValue("proxykey445"), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute90 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute90.setPath("/openapi.json");
        recorder.addRoute(frameworkRouter, basicRoute90, (Handler) startupContext.getValue("proxykey445"), HandlerType.NORMAL);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute95 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute95.setPath("/openapi.yaml");
        recorder.addRoute(frameworkRouter, basicRoute95, (Handler) startupContext.getValue("proxykey445"), HandlerType.NORMAL);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute100 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute100.setPath("/openapi.yml");
        recorder.addRoute(frameworkRouter, basicRoute100, (Handler) startupContext.getValue("proxykey445"), HandlerType.NORMAL);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
