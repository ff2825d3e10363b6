/*
 * Starts the ArC container and then the bean container on top of it, storing each result in the
 * startup context. The container is built from the ShutdownContext and the runtime value under
 * "proxykey51" and stored as "proxykey418". It is then read back and handed to initBeanContainer
 * together with a one-element listener list, and the result goes under "proxykey420".
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$generateResources844392269 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0( context, $quarkus$createArray() );
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
    	try {
    		final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
    		context.putValue("proxykey418",recorder.initContainer((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),(io.quarkus.runtime.RuntimeValue) context.getValue("proxykey51")));
    		final java.util.ArrayList listeners = new java.util.ArrayList(1);
    		listeners.add(context.getValue("proxykey386"));
    		// Reads back "proxykey418", stored two statements earlier, so this call must stay
    		// after that putValue.
    		context.putValue("proxykey420",recorder.initBeanContainer((io.quarkus.arc.ArcContainer) context.getValue("proxykey418"),listeners));
    	} catch (Throwable t) {
    		// Any throwable, checked or not, leaves this method unchanged and unwrapped.
    		throw sneakyThrow(t);
    	}
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
