/*
 * Creates the Sentry log handler from its configuration at startup and publishes it in the
 * StartupContext. deploy records the build step name before deploy_0 runs the factory, so that
 * name is set while the handler is created.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.sentry.SentryHandlerValueFactory;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SentryProcessor$addSentryLogHandler1613402751 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        // The factory is made fresh for this single call and is held only in a local variable.
        SentryHandlerValueFactory factory = new SentryHandlerValueFactory();

        // The handler is built from Config.SentryConfig, and later tasks find it only by
        // proxykey49.
        Object sentryHandler = factory.create(Config.SentryConfig);
        context.putValue("proxykey49", sentryHandler);

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
