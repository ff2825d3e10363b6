/*
 * Builds the Cassandra client through CassandraClientRecorder and stores the result under
 * "proxykey440".
 */
package io.quarkus.deployment.steps;

public class CassandraClientProcessor$cassandraClient1782390988 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("CassandraClientProcessor.cassandraClient");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientRecorder recorder = new com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientRecorder();
    	// The ShutdownContext is looked up with its class name as the key and then cast. If that
    	// key holds a value of another type, the cast throws ClassCastException.
    	context.putValue("proxykey440",recorder.buildClient((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
