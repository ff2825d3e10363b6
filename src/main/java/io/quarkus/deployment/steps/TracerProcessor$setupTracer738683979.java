/*
 * Configures tracing at startup in two ordered calls on one TracerRecorder. setupResources reads
 * the tracer runtime settings first. setupSampler then gets the same settings and two path lists:
 * seventeen "/q" endpoint paths and forty-four static resource paths. The second list holds the
 * same paths as the set given to StaticResourcesProcessor$runtimeInit, so adding or renaming a
 * resource there means changing this list as well.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.config.TracerRuntimeConfig;
import io.quarkus.opentelemetry.runtime.tracing.TracerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;

public class TracerProcessor$setupTracer738683979
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("TracerProcessor.setupTracer");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext ctx, Object[] values) {
        TracerRecorder tracerRecorder = new TracerRecorder();
        TracerRuntimeConfig tracerRuntimeConfig = Config.TracerRuntimeConfig;
        // This runs before setupSampler below, and both calls get the same TracerRuntimeConfig
        // instance.
        tracerRecorder.setupResources(tracerRuntimeConfig);
        // The capacity of 17 matches the seventeen add calls that follow.
        ArrayList<String> arrayList = new ArrayList<String>(17);
        arrayList.add("/q/metrics");
        arrayList.add("/q/metrics/*");
        arrayList.add("/q/metrics");
        arrayList.add("/q/metrics/*");
        arrayList.add("/q/swagger-ui");
        // Entries ending in "*" sit next to their exact-path forms, for example "/q/swagger-ui"
        // and "/q/swagger-ui*".
        arrayList.add("/q/swagger-ui*");
        arrayList.add("/q/health");
        arrayList.add("/q/health/live");
        arrayList.add("/q/health/ready");
        arrayList.add("/q/health/group");
        arrayList.add("/q/health/group/*");
        arrayList.add("/q/health/well");
        arrayList.add("/q/health/started");
        // The four OpenAPI entries cover the bare path and its ".json", ".yaml" and ".yml" forms.
        arrayList.add("/q/openapi");
        arrayList.add("/q/openapi.json");
        arrayList.add("/q/openapi.yaml");
        arrayList.add("/q/openapi.yml");
        // The capacity of 44 matches the forty-four add calls. Unlike the HashSet in
        // StaticResourcesProcessor, this list keeps insertion order.
        ArrayList<String> arrayList2 = new ArrayList<String>(44);
        arrayList2.add("/logo.svg");
        arrayList2.add("/health-ui/logo.png");
        arrayList2.add("/static/js/main.5db7c3dc.js.LICENSE.txt");
        arrayList2.add("/health-ui/index.html");
        arrayList2.add("/logo192.png");
        arrayList2.add("/index.html");
        arrayList2.add("/openapi-ui/oauth2-redirect.html");
        arrayList2.add("/openapi-ui/style.css");
        arrayList2.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        arrayList2.add("/openapi-ui/theme-outline.css");
        arrayList2.add("/health-ui/refresh.png");
        arrayList2.add("/openapi-ui/theme-feeling-blue.css");
        arrayList2.add("/static/css/main.3d9a3219.css");
        arrayList2.add("/openapi-ui/theme-flattop.css");
        arrayList2.add("/openapi-ui/index.html");
        arrayList2.add("/openapi-ui/theme-newspaper.css");
        arrayList2.add("/openapi-ui/swagger-ui-standalone-preset.js");
        arrayList2.add("/openapi-ui/swagger-ui-bundle.js");
        arrayList2.add("/health-ui/settings.png");
        arrayList2.add("/openapi-ui/theme-monokai.css");
        arrayList2.add("/openapi-ui/theme-material.css");
        arrayList2.add("/manifest.json");
        arrayList2.add("/health-ui/bootstrap.min.js");
        arrayList2.add("/branchIcon.svg");
        arrayList2.add("/template/index.html");
        arrayList2.add("/openapi-ui/swagger-ui.css.map");
        arrayList2.add("/logo512.png");
        arrayList2.add("/openapi-ui/logo.png");
        arrayList2.add("/openapi-ui/theme-muted.css");
        arrayList2.add("/iceberg.png");
        arrayList2.add("/openapi-ui/swagger-ui-bundle.js.map");
        arrayList2.add("/health-ui/bootstrap.min.css");
        arrayList2.add("/favicon.ico");
        arrayList2.add("/openapi-ui/favicon.ico");
        arrayList2.add("/robots.txt");
        arrayList2.add("/static/js/main.5db7c3dc.js");
        arrayList2.add("/health-ui/favicon.ico");
        arrayList2.add("/delta.png");
        arrayList2.add("/openapi-ui/swagger-ui.css");
        arrayList2.add("/health-ui/style.css");
        arrayList2.add("/asset-manifest.json");
        arrayList2.add("/health-ui/jquery.min.js");
        arrayList2.add("/spinner.gif");
        arrayList2.add("/health-ui/healthui.js");
        // Both lists are fully built before this call, and neither is changed afterwards in this
        // method.
        tracerRecorder.setupSampler(tracerRuntimeConfig, arrayList, arrayList2);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[]{};
        return values;
    }
}
