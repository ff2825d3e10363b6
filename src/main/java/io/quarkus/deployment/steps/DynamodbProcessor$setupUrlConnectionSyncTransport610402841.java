/*
 * Sets up the URLConnection sync transport for DynamoDB. It reads the sync config from
 * DynamodbRecorder and stores it under "proxykey396". It then passes that config with the service
 * name to configureSync and stores the result under "proxykey397".
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$setupUrlConnectionSyncTransport610402841 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder recorder = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(io.quarkus.runtime.generated.Config.DynamodbConfig);
    	final io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder transportRecorder = new io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder();
    	context.putValue("proxykey396", recorder.getSyncConfig());
    	// Reads back "proxykey396", stored just above, so the two puts must keep this order.
    	// "proxykey397" is later read by the createClientBuilders task.
    	context.putValue("proxykey397",transportRecorder.configureSync("dynamodb",(io.quarkus.runtime.RuntimeValue) context.getValue("proxykey396")));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
