/*
 * Sets up the OIDC token cache from the OIDC runtime config and the supplier stored under
 * "proxykey103", and stores the result under "proxykey109". The same supplier key is also read by
 * the OIDC setup task and the storeVertxOnContextStorage task.
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	context.putValue("proxykey109",new io.quarkus.oidc.runtime.OidcRecorder().setupTokenCache(io.quarkus.runtime.generated.Config.OidcConfig,(java.util.function.Supplier) context.getValue("proxykey103")));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
