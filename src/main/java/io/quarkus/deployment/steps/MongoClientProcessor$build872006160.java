/*
 * Builds the MongoDB client support supplier and stores it under "proxykey131". Its inputs are an
 * empty BSON discriminator list, a one-element connection pool listener list and the flag false.
 */
package io.quarkus.deployment.steps;

public class MongoClientProcessor$build872006160 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final io.quarkus.mongodb.runtime.MongoClientRecorder recorder = new io.quarkus.mongodb.runtime.MongoClientRecorder();
    	final java.util.ArrayList bsonDiscriminators = new java.util.ArrayList();
    	final java.util.ArrayList connectionPoolListeners = new java.util.ArrayList(1);
    	// "proxykey55" is stored by the MongoClientProcessor setupMetrics task, so that task has
    	// to run before this one.
    	connectionPoolListeners.add(context.getValue("proxykey55"));
    	context.putValue("proxykey131",recorder.mongoClientSupportSupplier(bsonDiscriminators,connectionPoolListeners,false));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
