/*
 * Creates the OpenAPI HTTP handler at startup and publishes it in the shared StartupContext, where
 * other startup tasks can fetch it by key. deploy records this step's name on the context, builds
 * an empty argument array and passes both to deploy_0. deploy_0 reads the HTTP and OpenAPI runtime
 * settings from the static Config holder and asks OpenApiRecorder for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler501135320
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext ctx, Object[] values) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        // OpenApiRecorder's constructor takes the HTTP settings wrapped in a RuntimeValue, not the
        // bare configuration object.
        RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(runtimeValue);
        Object openApiHandler = openApiRecorder.handler(Config.OpenApiRuntimeConfig);
        // Any reader must use exactly this key string to get the handler back.
        ctx.putValue("proxykey445", openApiHandler);
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        Object[] values = new Object[]{};
        return values;
    }
}
