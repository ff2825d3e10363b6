/*
 * Assembles the DynamoDB sync client in three steps. First it reads the AWS and SDK runtime
 * configs from DynamodbRecorder. Then it creates a sync builder from the transport stored under
 * "proxykey397". Finally it passes all three to AmazonClientRecorder.configure together with a
 * build-time config and the service name "dynamodb". Each intermediate value is stored in the
 * startup context and read back from it.
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$createClientBuilders1360704104 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder recorder = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(io.quarkus.runtime.generated.Config.DynamodbConfig);
    	final io.quarkus.amazon.common.runtime.AmazonClientRecorder clientRecorder = new io.quarkus.amazon.common.runtime.AmazonClientRecorder();
    	context.putValue("proxykey403", recorder.getAwsConfig());
    	context.putValue("proxykey404", recorder.getSdkConfig());
    	// Needs "proxykey397", which the setupUrlConnectionSyncTransport task stores, so that task
    	// has to run first.
    	context.putValue("proxykey405", recorder.createSyncBuilder((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey397")));
    	final io.quarkus.amazon.common.runtime.SdkBuildTimeConfig buildTimeConfig = new io.quarkus.amazon.common.runtime.SdkBuildTimeConfig();
    	// Only Optional.empty() is set here, so the build-time config carries no interceptors.
    	buildTimeConfig.interceptors = java.util.Optional.empty();
    	context.putValue("proxykey406",clientRecorder.configure((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey405"),(io.quarkus.runtime.RuntimeValue) context.getValue("proxykey403"),(io.quarkus.runtime.RuntimeValue) context.getValue("proxykey404"),buildTimeConfig,"dynamodb"));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
