/*
 * Creates the request handler for one application route method at startup and leaves it in the
 * StartupContext under proxykey416, where later startup tasks look it up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        // The recorder gets the runtime HTTP configuration wrapped in a RuntimeValue, together
        // with the build-time HTTP configuration. createHandler is given the handler class name as
        // a plain string.
        VertxWebRecorder recorder = new VertxWebRecorder(new RuntimeValue<>(Config.HttpConfiguration), Config.HttpBuildTimeConfig);

        Object handler = recorder.createHandler("org.galrarel.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_65dfb8847db7858fe4e8da74b533b97a50f36651");
        context.putValue("proxykey416", handler);

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
