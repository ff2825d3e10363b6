/*
 * Configures Mutiny's infrastructure with an executor, the ShutdownContext and a context handler,
 * all read from the startup context.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$runtimeInit866247078 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	final io.quarkus.mutiny.runtime.MutinyInfrastructure infrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
    	// The values under "proxykey86" and "proxykey61" are cast to ExecutorService and
    	// ContextHandler. Both must already have been stored by earlier tasks, and a value of
    	// another type makes its cast throw.
    	infrastructure.configureMutinyInfrastructure((java.util.concurrent.ExecutorService) context.getValue("proxykey86"),(io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),(org.jboss.threads.ContextHandler) context.getValue("proxykey61"));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
