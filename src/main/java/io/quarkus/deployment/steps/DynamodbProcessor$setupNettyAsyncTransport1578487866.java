/*
 * Reads the DynamoDB async transport config from DynamodbRecorder and stores it under
 * "proxykey400" for later tasks.
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$setupNettyAsyncTransport1578487866 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	// The recorder is built from Config.DynamodbConfig, the same config object the other
    	// DynamoDB tasks pass, so the sync and async setups read one config.
    	final io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder recorder = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(io.quarkus.runtime.generated.Config.DynamodbConfig);
    	new io.quarkus.amazon.common.runtime.AmazonClientNettyTransportRecorder();
    	context.putValue("proxykey400", recorder.getAsyncConfig());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
