/*
 * Registers the Swagger UI handler at startup. deploy_0 describes one file-system web root, reads
 * the Swagger UI runtime settings and the ShutdownContext, and passes them to
 * SwaggerUiRecorder.handler. The handler that comes back is stored in the StartupContext under its
 * own key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext ctx, Object[] values) {
        SwaggerUiRecorder swaggerUiRecorder = new SwaggerUiRecorder();
        // The initial capacity of 1 fits the single configuration added below.
        ArrayList<FileSystemStaticHandler.StaticWebRootConfiguration> arrayList = new ArrayList<FileSystemStaticHandler.StaticWebRootConfiguration>(1);
        FileSystemStaticHandler.StaticWebRootConfiguration staticWebRootConfiguration = new FileSystemStaticHandler.StaticWebRootConfiguration();
        // This is the same resource path later passed as the first argument to handler, so the two
        // strings must stay identical.
        staticWebRootConfiguration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        // An empty web root string is set as written.
        staticWebRootConfiguration.setWebRoot("");
        arrayList.add(staticWebRootConfiguration);
        SwaggerUiRuntimeConfig swaggerUiRuntimeConfig = Config.SwaggerUiRuntimeConfig;
        // An earlier task must have stored the ShutdownContext under its class-name key. The cast
        // throws ClassCastException if an object of another type is stored there.
        ShutdownContext shutdownContext = (ShutdownContext)ctx.getValue("io.quarkus.runtime.ShutdownContext");
        // "/q/swagger-ui" is the mount path. The tracer's excluded-path list in
        // TracerProcessor$setupTracer has the matching entries "/q/swagger-ui" and
        // "/q/swagger-ui*".
        Object swaggerUiHandler = swaggerUiRecorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/q/swagger-ui", arrayList, swaggerUiRuntimeConfig, shutdownContext);
        ctx.putValue("proxykey123", swaggerUiHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[]{};
        return values;
    }
}
