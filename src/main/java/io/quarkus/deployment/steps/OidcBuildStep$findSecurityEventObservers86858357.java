/*
 * Passes false to setSecurityEventObserved on a new OidcRecorder. The value is fixed in this task
 * rather than read from config, and no result is stored in the startup context.
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$findSecurityEventObservers86858357 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.findSecurityEventObservers");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	new io.quarkus.oidc.runtime.OidcRecorder().setSecurityEventObserved(false);
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
