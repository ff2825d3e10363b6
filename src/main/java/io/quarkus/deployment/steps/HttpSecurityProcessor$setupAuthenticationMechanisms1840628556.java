/*
 * Creates the HTTP authentication handler and the permission-check handler with one
 * HttpSecurityRecorder. They are stored under "proxykey63" and "proxykey64" for later tasks.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	// The recorder gets a new RuntimeValue made with no argument, along with the HTTP
    	// build-time config.
    	final io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue(),io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
    	// The flag is the literal true, fixed in this task.
    	context.putValue("proxykey63",recorder.authenticationMechanismHandler(true));
    	context.putValue("proxykey64",recorder.permissionCheckHandler());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
