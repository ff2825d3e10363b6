/*
 * Creates the tracers and then the Vert.x tracing options built from them, storing both in the
 * startup context.
 */
package io.quarkus.deployment.steps;

public class InstrumentationProcessor$vertxTracingOptions964961796 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder recorder = new io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder();
    	context.putValue("proxykey72",recorder.createTracers());
    	// Reads back the tracers stored under "proxykey72" just above, so the two steps must run
    	// in this order. The options end up under "proxykey77".
    	context.putValue("proxykey77",recorder.getVertxTracingOptionsProd((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey72")));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
