/*
 * Starts static resource serving at runtime init. deploy_0 builds a RuntimeValue around the
 * runtime HTTP settings and pairs it with the build-time HTTP settings to create a
 * StaticResourcesRecorder. It then collects the known resource paths into a set and passes the set
 * to start. The returned handler goes into the StartupContext under its own key. The same 44
 * paths, in a different order, also reach the tracer sampler in TracerProcessor$setupTracer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;

public class StaticResourcesProcessor$runtimeInit1742689569
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext ctx, Object[] values) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder(runtimeValue, httpBuildTimeConfig);
        // The set ignores insertion order, so the order of the add calls below has no effect. A
        // path added twice would be kept once. All 44 paths added here are distinct, so the set
        // ends with 44 entries.
        HashSet<String> hashSet = new HashSet<String>();
        // Each path begins with a slash. Membership is checked by exact string equality, so a path
        // must match its request form character for character, including case and any hash-like
        // segment in the file name.
        hashSet.add("/openapi-ui/swagger-ui-bundle.js");
        hashSet.add("/openapi-ui/theme-monokai.css");
        hashSet.add("/openapi-ui/swagger-ui-bundle.js.map");
        hashSet.add("/logo.svg");
        hashSet.add("/openapi-ui/logo.png");
        hashSet.add("/openapi-ui/style.css");
        hashSet.add("/openapi-ui/theme-muted.css");
        hashSet.add("/iceberg.png");
        hashSet.add("/logo512.png");
        hashSet.add("/openapi-ui/theme-material.css");
        hashSet.add("/manifest.json");
        hashSet.add("/spinner.gif");
        hashSet.add("/openapi-ui/swagger-ui-standalone-preset.js");
        hashSet.add("/template/index.html");
        // The file name is copied exactly as written and is never worked out at runtime, so if the
        // bundled file's name changes, this entry must change with it.
        hashSet.add("/static/js/main.5db7c3dc.js");
        hashSet.add("/health-ui/favicon.ico");
        hashSet.add("/openapi-ui/swagger-ui.css");
        hashSet.add("/asset-manifest.json");
        hashSet.add("/openapi-ui/index.html");
        hashSet.add("/static/js/main.5db7c3dc.js.LICENSE.txt");
        hashSet.add("/health-ui/index.html");
        hashSet.add("/favicon.ico");
        hashSet.add("/logo192.png");
        hashSet.add("/static/css/main.3d9a3219.css");
        hashSet.add("/health-ui/settings.png");
        hashSet.add("/health-ui/logo.png");
        hashSet.add("/openapi-ui/theme-feeling-blue.css");
        hashSet.add("/openapi-ui/swagger-ui.css.map");
        hashSet.add("/delta.png");
        hashSet.add("/health-ui/healthui.js");
        hashSet.add("/health-ui/bootstrap.min.css");
        hashSet.add("/openapi-ui/theme-newspaper.css");
        hashSet.add("/health-ui/jquery.min.js");
        hashSet.add("/openapi-ui/theme-outline.css");
        hashSet.add("/openapi-ui/oauth2-redirect.html");
        hashSet.add("/openapi-ui/favicon.ico");
        hashSet.add("/health-ui/style.css");
        hashSet.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        hashSet.add("/health-ui/refresh.png");
        hashSet.add("/index.html");
        hashSet.add("/robots.txt");
        hashSet.add("/health-ui/bootstrap.min.js");
        hashSet.add("/openapi-ui/theme-flattop.css");
        hashSet.add("/branchIcon.svg");
        // The recorder receives the full set only after all adds have run. Nothing in this method
        // changes the set after this call.
        Object staticResourcesHandler = staticResourcesRecorder.start(hashSet);
        // The handler is published under this key for any task that looks it up later.
        ctx.putValue("proxykey438", staticResourcesHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[]{};
        return values;
    }
}
