/*
 * Configures a RESTEasy deployment from fixed settings and hands it to the standalone recorder's
 * static initialisation. deploy_0 first gives the deployment empty collections for each list or
 * map it does not fill and sets its flags. It then adds eight scanned resource classes and
 * forty-eight provider classes by fully qualified name. Finally it passes the deployment, with the
 * "/api" path, to staticInit. Every setting must be made before staticInit, because that call is
 * the only place the deployment leaves this method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        Object[] args = $quarkus$createArray();
        deploy_0(context,args);
    }

    public void deploy_0(StartupContext context , Object[] args) {
        // The recorder gets an empty RuntimeValue, so static initialisation is not given the
        // runtime HTTP configuration. The boot task creates its own recorder that does get it.
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(new RuntimeValue());
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        // Each collection setter here receives a fresh empty HashMap, ArrayList or TreeMap rather
        // than null, so these fields start out empty on the deployment.
        deployment.setLanguageExtensions(new HashMap());
        deployment.setResourceClasses(new ArrayList());
        deployment.setConstructedDefaultContextObjects(new HashMap());
        // Wider request matching, deployment-sensitive factories, container form params and
        // security are each switched off on this deployment.
        deployment.setWiderRequestMatching(false);
        deployment.setDefaultContextObjects(new HashMap());
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        // Built-in provider registration is off. The explicit provider list below names the
        // providers instead, including RESTEasy's own byte-array, string, file, reader and stream
        // providers.
        deployment.setRegisterBuiltin(false);
        deployment.setResourceFactories(new ArrayList());
        deployment.setUseContainerFormParams(false);
        deployment.setJndiResources(new ArrayList());
        // The list is sized to 8, exactly the number of resource class names added in the block
        // below, so it never has to grow while being filled.
        List scannedResourceClasses = new ArrayList(8);{
            scannedResourceClasses.add("org.galrarel.services.rest.RestRefLogResource");scannedResourceClasses.add("org.galrarel.services.rest.RestV2TreeResource");scannedResourceClasses.add("org.galrarel.services.rest.RestNamespaceResource");scannedResourceClasses.add("org.galrarel.services.rest.RestDiffResource");scannedResourceClasses.add("org.galrarel.services.rest.RestTreeResource");scannedResourceClasses.add("org.galrarel.services.rest.RestContentResource");scannedResourceClasses.add("org.galrarel.services.rest.RestConfigResource");scannedResourceClasses.add("org.galrarel.services.rest.RestV2ConfigResource");
        }
        // These names go in as scanned resource classes, while the actual resource class list
        // stays empty.
        deployment.setScannedResourceClasses(scannedResourceClasses);
        deployment.setActualResourceClasses(new ArrayList());
        // The asynchronous job settings record at most 100 stored results, a pool size of 100 and
        // the base path /asynch/jobs, while the job service itself is switched off a few lines
        // down.
        deployment.setAsyncJobServiceMaxJobResults( 100);
        deployment.setAsyncJobServiceThreadPoolSize( 100);
        deployment.setScannedResourceClassesWithBuilder(new HashMap());
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setAsyncJobServiceEnabled(false);
        deployment.setAddCharset(true);
        // The list is sized to 48, matching the 48 provider names added below. They mix
        // application exception mappers and parameter converters with Jackson, GZIP, security,
        // metrics and tracing providers from the libraries.
        List providerClasses = new ArrayList(48);{
            providerClasses.add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");providerClasses.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");providerClasses.add("org.galrarel.services.restjavax.NessieExceptionMapper");providerClasses.add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");providerClasses.add("org.galrarel.services.restjavax.NessieJaxRsJsonParseExceptionMapper");providerClasses.add("org.galrarel.services.restjavax.ValidationExceptionMapper");providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");providerClasses.add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");providerClasses.add("io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter");providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");providerClasses.add("io.quarkus.micrometer.runtime.binder.RestClientMetricsFilter");providerClasses.add("org.galrarel.services.restjavax.NamespaceParamConverterProvider");providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");providerClasses.add("org.galrarel.services.restjavax.ConstraintViolationExceptionMapper");providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");providerClasses.add("org.galrarel.services.restjavax.ReferenceTypeParamConverterProvider");providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");providerClasses.add("org.galrarel.services.restjavax.ContentKeyParamConverterProvider");providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");providerClasses.add("org.galrarel.services.restjavax.NessieJaxRsJsonMappingExceptionMapper");providerClasses.add("org.galrarel.server.rest.ResteasyExceptionMapper");providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        }
        deployment.setProviderClasses(providerClasses);
        // The injector factory is given as a class name string, like the resource and provider
        // classes.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setResources(new ArrayList());
        deployment.setAsyncJobServiceMaxWait(300000L);
        deployment.setMediaTypeMappings(new HashMap());
        deployment.setJndiComponentResources(new ArrayList());
        deployment.setUnwrappedExceptions(new ArrayList());
        deployment.setActualProviderClasses(new ArrayList());
        deployment.setScannedProviderClasses(new ArrayList());
        deployment.setScannedJndiComponentResources(new ArrayList());
        deployment.setSecurityEnabled(false);
        deployment.setProperties(new TreeMap());
        deployment.setProviders(new ArrayList());
        // The cast hands the deployment over as the RESTEasy SPI type, with "/api" passed as the
        // path argument. This is the last step, so any new deployment setting has to come before
        // it.
        recorder.staticInit((ResteasyDeployment)deployment,"/api");

    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[] {
        };
        return array;

    }
}
