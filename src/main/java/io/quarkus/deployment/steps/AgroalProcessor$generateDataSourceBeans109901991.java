/*
 * Creates the Agroal data source supplier for the data source named "<default>" from the runtime
 * data source config and stores it in the startup context under "proxykey118", where later startup
 * tasks can read it.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceBeans109901991 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
        context.putValue("proxykey118", new io.quarkus.agroal.runtime.AgroalRecorder().agroalDataSourceSupplier("<default>", io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
