/*
 * Builds the Prometheus scrape route and its fallback route at startup and publishes them for
 * later startup tasks. deploy records the build step name and then hands off to deploy_0. deploy_0
 * asks one PrometheusRecorder for a route and handler pair twice, then for a fallback route and
 * handler pair twice, and stores all eight results in the StartupContext, each under its own
 * proxykey entry.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        PrometheusRecorder recorder = new PrometheusRecorder();

        // Each route() and getHandler() result is stored under its own key, so a task reading
        // proxykey89 and one reading proxykey92 each get the value from a separate call.
        Object route = recorder.route();
        Object handler = recorder.getHandler();
        Object secondRoute = recorder.route();
        Object secondHandler = recorder.getHandler();
        Object fallbackRoute = recorder.fallbackRoute();
        Object fallbackHandler = recorder.getFallbackHandler();
        Object secondFallbackRoute = recorder.fallbackRoute();
        Object secondFallbackHandler = recorder.getFallbackHandler();
        context.putValue("proxykey89", route);
        context.putValue("proxykey91", handler);
        context.putValue("proxykey92", secondRoute);
        context.putValue("proxykey93", secondHandler);
        context.putValue("proxykey94", fallbackRoute);
        context.putValue("proxykey96", fallbackHandler);
        context.putValue("proxykey97", secondFallbackRoute);
        context.putValue("proxykey98", secondFallbackHandler);

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
