package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Startup task that creates a second router under "proxykey447" and registers routes on it. The
 * /api routes go to the router under "proxykey115" instead. Run it after preinitializeRouter and
 * after the steps that store the handlers and customizers read here.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) Config.HttpBuildTimeConfig, (RuntimeValue) new RuntimeValue(Config.HttpConfiguration));
        java.util.function.Supplier proxy4 = (java.util.function.Supplier) startupContext.getValue("proxykey103");
        // Same call and supplier as in preinitializeRouter, but the result goes under a different
        // key. finalizeRouter later mounts it at "/q/".
        io.quarkus.runtime.RuntimeValue result = recorder.initializeRouter((Supplier) proxy4);
        startupContext.putValue("proxykey447", (Object) result);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute.setPath("/metrics");
        java.util.function.Consumer proxy6 = (java.util.function.Consumer) startupContext.getValue("proxykey89");
        basicRoute.setCustomizer((Consumer) proxy6);
        io.quarkus.runtime.RuntimeValue proxy7 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy8 = (io.vertx.core.Handler) startupContext.getValue("proxykey91");
        // HandlerType.valueOf needs the exact constant name. Any other string throws
        // IllegalArgumentException at startup.
        io.quarkus.vertx.http.runtime.HandlerType proxy9 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        // The BasicRoute is passed where a Function is expected, carrying its path, order and
        // customizer into route setup.
        recorder.addRoute((RuntimeValue) proxy7, (Function) basicRoute, (Handler) proxy8, (HandlerType) proxy9);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The trailing "*" makes this a prefix route, so "/metrics/a/b" is matched as well as
        // "/metrics/".
        basicRoute10.setPath("/metrics/*");
        java.util.function.Consumer proxy12 = (java.util.function.Consumer) startupContext.getValue("proxykey92");
        basicRoute10.setCustomizer((Consumer) proxy12);
        io.quarkus.runtime.RuntimeValue proxy13 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy14 = (io.vertx.core.Handler) startupContext.getValue("proxykey93");
        io.quarkus.vertx.http.runtime.HandlerType proxy15 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxy13, (Function) basicRoute10, (Handler) proxy14, (HandlerType) proxy15);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute16 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Second registration of "/metrics", this time NORMAL with a different handler. Both
        // routes stay on the same router.
        basicRoute16.setPath("/metrics");
        java.util.function.Consumer proxy18 = (java.util.function.Consumer) startupContext.getValue("proxykey94");
        basicRoute16.setCustomizer((Consumer) proxy18);
        io.quarkus.runtime.RuntimeValue proxy19 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy20 = (io.vertx.core.Handler) startupContext.getValue("proxykey96");
        io.quarkus.vertx.http.runtime.HandlerType proxy21 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxy19, (Function) basicRoute16, (Handler) proxy20, (HandlerType) proxy21);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute22 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute22.setPath("/metrics/*");
        java.util.function.Consumer proxy24 = (java.util.function.Consumer) startupContext.getValue("proxykey97");
        basicRoute22.setCustomizer((Consumer) proxy24);
        io.quarkus.runtime.RuntimeValue proxy25 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy26 = (io.vertx.core.Handler) startupContext.getValue("proxykey98");
        io.quarkus.vertx.http.runtime.HandlerType proxy27 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxy25, (Function) basicRoute22, (Handler) proxy26, (HandlerType) proxy27);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute28 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // No customizer is set on either swagger route, and both use the handler under
        // "proxykey123".
        basicRoute28.setPath("/swagger-ui");
        io.quarkus.runtime.RuntimeValue proxy30 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy31 = (io.vertx.core.Handler) startupContext.getValue("proxykey123");
        io.quarkus.vertx.http.runtime.HandlerType proxy32 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxy30, (Function) basicRoute28, (Handler) proxy31, (HandlerType) proxy32);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute33 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // With no slash before "*", this prefix route also matches "/swagger-ui/index.html" and
        // any other path that starts with "/swagger-ui".
        basicRoute33.setPath("/swagger-ui*");
        io.quarkus.runtime.RuntimeValue proxy35 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy36 = (io.vertx.core.Handler) startupContext.getValue("proxykey123");
        io.quarkus.vertx.http.runtime.HandlerType proxy37 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxy35, (Function) basicRoute33, (Handler) proxy36, (HandlerType) proxy37);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute38 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute38.setPath("/health");
        // Each health route gets a fresh handler instance built here rather than one taken from
        // the startup context. All health routes are BLOCKING.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler proxy39 = (io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler) new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        io.quarkus.runtime.RuntimeValue proxy41 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.quarkus.vertx.http.runtime.HandlerType proxy42 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxy41, (Function) basicRoute38, (Handler) proxy39, (HandlerType) proxy42);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute43 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute43.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler proxy44 = (io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler) new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        io.quarkus.runtime.RuntimeValue proxy46 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.quarkus.vertx.http.runtime.HandlerType proxy47 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxy46, (Function) basicRoute43, (Handler) proxy44, (HandlerType) proxy47);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute48 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute48.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler proxy49 = (io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler) new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        io.quarkus.runtime.RuntimeValue proxy51 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.quarkus.vertx.http.runtime.HandlerType proxy52 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxy51, (Function) basicRoute48, (Handler) proxy49, (HandlerType) proxy52);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute53 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute53.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler proxy54 = (io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler) new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        io.quarkus.runtime.RuntimeValue proxy56 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.quarkus.vertx.http.runtime.HandlerType proxy57 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxy56, (Function) basicRoute53, (Handler) proxy54, (HandlerType) proxy57);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute58 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute58.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler proxy59 = (io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler) new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        io.quarkus.runtime.RuntimeValue proxy61 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.quarkus.vertx.http.runtime.HandlerType proxy62 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxy61, (Function) basicRoute58, (Handler) proxy59, (HandlerType) proxy62);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute63 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute63.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler proxy64 = (io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler) new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        io.quarkus.runtime.RuntimeValue proxy66 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.quarkus.vertx.http.runtime.HandlerType proxy67 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxy66, (Function) basicRoute63, (Handler) proxy64, (HandlerType) proxy67);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute68 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute68.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler proxy69 = (io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler) new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        io.quarkus.runtime.RuntimeValue proxy71 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.quarkus.vertx.http.runtime.HandlerType proxy72 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxy71, (Function) basicRoute68, (Handler) proxy69, (HandlerType) proxy72);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute73 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Only the two /api routes set an order, 20500. They attach to the router under
        // "proxykey115", not "proxykey447", so they are not under the "/q/" mount.
        basicRoute73.setPath("/api/");
        basicRoute73.setOrder((int) 20500);
        io.quarkus.runtime.RuntimeValue proxy76 = (RuntimeValue) startupContext.getValue("proxykey115");
        io.vertx.core.Handler proxy77 = (io.vertx.core.Handler) startupContext.getValue("proxykey442");
        io.quarkus.vertx.http.runtime.HandlerType proxy78 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxy76, (Function) basicRoute73, (Handler) proxy77, (HandlerType) proxy78);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute79 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute79.setPath("/api/*");
        basicRoute79.setOrder((int) 20500);
        io.quarkus.runtime.RuntimeValue proxy82 = (RuntimeValue) startupContext.getValue("proxykey115");
        io.vertx.core.Handler proxy83 = (io.vertx.core.Handler) startupContext.getValue("proxykey442");
        io.quarkus.vertx.http.runtime.HandlerType proxy84 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxy82, (Function) basicRoute79, (Handler) proxy83, (HandlerType) proxy84);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute85 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // All four openapi paths share the handler under "proxykey445". Only "/openapi" is
        // BLOCKING; the suffixed forms are NORMAL.
        basicRoute85.setPath("/openapi");
        io.quarkus.runtime.RuntimeValue proxy87 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy88 = (io.vertx.core.Handler) startupContext.getValue("proxykey445");
        io.quarkus.vertx.http.runtime.HandlerType proxy89 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) proxy87, (Function) basicRoute85, (Handler) proxy88, (HandlerType) proxy89);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute90 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute90.setPath("/openapi.json");
        io.quarkus.runtime.RuntimeValue proxy92 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy93 = (io.vertx.core.Handler) startupContext.getValue("proxykey445");
        io.quarkus.vertx.http.runtime.HandlerType proxy94 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxy92, (Function) basicRoute90, (Handler) proxy93, (HandlerType) proxy94);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute95 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute95.setPath("/openapi.yaml");
        io.quarkus.runtime.RuntimeValue proxy97 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy98 = (io.vertx.core.Handler) startupContext.getValue("proxykey445");
        io.quarkus.vertx.http.runtime.HandlerType proxy99 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxy97, (Function) basicRoute95, (Handler) proxy98, (HandlerType) proxy99);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute100 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute100.setPath("/openapi.yml");
        io.quarkus.runtime.RuntimeValue proxy102 = (RuntimeValue) startupContext.getValue("proxykey447");
        io.vertx.core.Handler proxy103 = (io.vertx.core.Handler) startupContext.getValue("proxykey445");
        io.quarkus.vertx.http.runtime.HandlerType proxy104 = (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) proxy102, (Function) basicRoute100, (Handler) proxy103, (HandlerType) proxy104);
    }
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
