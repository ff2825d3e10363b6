/*
 * Sets the Cassandra client compression option to "none" on a new CassandraClientRecorder. Nothing
 * is stored in the startup context, so no other task reads a result from this one.
 */
package io.quarkus.deployment.steps;

public class CassandraClientProcessor$configureCompression45735850 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("CassandraClientProcessor.configureCompression");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	new com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientRecorder().configureCompression("none");
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
