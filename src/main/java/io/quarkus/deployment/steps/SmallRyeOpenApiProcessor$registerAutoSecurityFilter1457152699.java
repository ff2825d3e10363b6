/*
 * Builds the automatic security filter supplier for OpenAPI and stores it in the StartupContext
 * for later tasks. deploy sets the step name and then runs deploy_0. deploy_0 builds an
 * OpenApiRecorder from the runtime HTTP settings and stores the object that
 * autoSecurityFilterSupplier returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext ctx, Object[] values) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(runtimeValue);
        // The argument is the literal null, and the result is stored unchanged.
        Object function = openApiRecorder.autoSecurityFilterSupplier(null);
        // SyntheticBeansProcessor$initRuntime reads this key back and maps it to the OASFilter
        // bean entry, so this task has to run before that one.
        ctx.putValue("proxykey133", function);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[]{};
        return values;
    }
}
