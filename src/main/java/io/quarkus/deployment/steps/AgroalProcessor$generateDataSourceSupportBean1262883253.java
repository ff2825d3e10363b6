/*
 * Builds a DataSourceSupport with one entry, the default PostgreSQL data source, and has
 * AgroalRecorder wrap it in a supplier. The supplier is stored under "proxykey43" for later
 * startup tasks.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final io.quarkus.agroal.runtime.AgroalRecorder recorder = new io.quarkus.agroal.runtime.AgroalRecorder();
    	final io.quarkus.agroal.runtime.DataSourceSupport.Entry entry = new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
    	entry.dataSourceName = "<default>";
    	entry.resolvedDbKind = "postgresql";
    	entry.resolvedDriverClass = "org.postgresql.Driver";
    	entry.isDefault = true;
    	final io.quarkus.agroal.runtime.DataSourceSupport support = new io.quarkus.agroal.runtime.DataSourceSupport();
    	support.disableSslSupport = false;
    	support.mpMetricsPresent = true;
    	final java.util.HashMap entries = new java.util.HashMap();
    	// The key repeats entry.dataSourceName, so the map key and the entry's own name stay the
    	// same.
    	entries.put("<default>", entry);
    	support.entries = entries;
    	// Every field of support is set before this call, which is the last thing this task does
    	// with it.
    	context.putValue("proxykey43", recorder.dataSourceSupportSupplier(support));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
