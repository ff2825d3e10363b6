/*
 * Builds an OpenTelemetryConfig in place, with tracing enabled and the propagators tracecontext
 * and baggage. It creates the OpenTelemetry instance from this config and the runtime value under
 * "proxykey436", and stores the instance under "proxykey451". Finally it has the same recorder
 * create the context storage eagerly.
 */
package io.quarkus.deployment.steps;

public class OpenTelemetryProcessor$createOpenTelemetry2118579902 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.createOpenTelemetry");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	new io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder();
    	final io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder recorder = new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder();
    	final io.quarkus.opentelemetry.runtime.config.OpenTelemetryConfig config = new io.quarkus.opentelemetry.runtime.config.OpenTelemetryConfig();
    	config.enabled = true;
    	// The list keeps its order: tracecontext first, then baggage.
    	final java.util.ArrayList propagators = new java.util.ArrayList(2);
    	propagators.add("tracecontext");
    	propagators.add("baggage");
    	config.propagators = propagators;
    	final io.quarkus.opentelemetry.runtime.config.TracerConfig tracerConfig = new io.quarkus.opentelemetry.runtime.config.TracerConfig();
    	// Optional.ofNullable(true) boxes a non-null literal, so this Optional is never empty.
    	tracerConfig.enabled = java.util.Optional.ofNullable(true);
    	tracerConfig.exporter = new io.quarkus.opentelemetry.runtime.config.TracerConfig.SpanExporterConfig();
    	config.tracer = tracerConfig;
    	context.putValue("proxykey451",recorder.createOpenTelemetry((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey436"),config));
    	// Runs on the same recorder instance, after createOpenTelemetry has returned.
    	recorder.eagerlyCreateContextStorage();
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
