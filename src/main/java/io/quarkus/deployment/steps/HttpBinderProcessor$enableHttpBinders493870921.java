/*
 * Turns on Micrometer HTTP metrics by calling configureHttpMetrics and storing its result under
 * "proxykey68".
 */
package io.quarkus.deployment.steps;

public class HttpBinderProcessor$enableHttpBinders493870921 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final io.quarkus.micrometer.runtime.MicrometerRecorder recorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
    	// Both boolean flags are the literal true, so they are fixed in this task rather than read
    	// from config. The HTTP server, HTTP client and Vert.x configs all come from Config.
    	context.putValue("proxykey68",recorder.configureHttpMetrics(true,true,io.quarkus.runtime.generated.Config.HttpServerConfig,io.quarkus.runtime.generated.Config.HttpClientConfig,io.quarkus.runtime.generated.Config.VertxConfig));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
