/*
 * Runs OIDC setup from the OIDC and TLS runtime configs plus the supplier under "proxykey103", and
 * stores the result under "proxykey113".
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$setup635434700 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
    	// "proxykey103" is the same supplier the token cache task reads, so it must be stored
    	// before either task runs.
    	context.putValue("proxykey113",recorder.setup(io.quarkus.runtime.generated.Config.OidcConfig,(java.util.function.Supplier) context.getValue("proxykey103"),io.quarkus.runtime.generated.Config.TlsConfig));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
