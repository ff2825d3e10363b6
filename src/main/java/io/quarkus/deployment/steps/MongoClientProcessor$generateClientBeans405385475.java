/*
 * Runs MongoDB client initialization from the MongoDB runtime config and the runtime value under
 * "proxykey388". Nothing is stored back into the startup context.
 */
package io.quarkus.deployment.steps;

public class MongoClientProcessor$generateClientBeans405385475 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final io.quarkus.mongodb.runtime.MongoClientRecorder recorder = new io.quarkus.mongodb.runtime.MongoClientRecorder();
    	// The cast to RuntimeValue throws if "proxykey388" holds another type, and the task that
    	// stores that key must have run first.
    	recorder.performInitialization(io.quarkus.runtime.generated.Config.MongodbConfig,(io.quarkus.runtime.RuntimeValue) context.getValue("proxykey388"));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
