/*
 * Supplies a fixed table of configuration values, filled once in a static initializer and passed
 * to the DefaultsConfigSource superclass with a source name and the largest int ordinal. Every
 * instance wraps the same static map, so creating more sources adds no extra copies of the
 * entries. Under the MicroProfile Config rule that a higher ordinal wins, no source with a lower
 * ordinal can override a key listed here. All values are stored as strings, and they become
 * booleans, durations or numbers only when a config consumer reads them.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

/**
 * This class was generated. Do not modify!
 */
public final class BuildTimeRunTimeFixedConfigSource extends DefaultsConfigSource {
    /**
     * Raw, package-visible map shared by all instances. It is assigned only in the static block
     * below, so it is filled before any constructor can read it.
     */
    static final Map properties;

    static {
        // HashMap keeps no insertion order, so the order of the put calls below has no effect. A
        // repeated key would replace the earlier value.
        properties = new HashMap();
        properties.put("quarkus.application.name","Nessie");
        // The braces in {applicationName} are not ${...} expression syntax, so config expansion
        // leaves this text as it is.
        properties.put("quarkus.application.ui-header","{applicationName} (powered by Quarkus)");
        properties.put("quarkus.application.version","0.57.0");
        properties.put("quarkus.aws.devservices.localstack.image-name","localstack/localstack");
        properties.put("quarkus.aws.devservices.moto.image-name","motoserver/moto");
        // Keys with a * segment are stored literally beside their plain forms, such as
        // quarkus.datasource.jdbc below. Matching * against a named entry is left to the
        // superclass.
        properties.put("quarkus.datasource.*.health-exclude","false");
        properties.put("quarkus.datasource.*.jdbc","true");
        properties.put("quarkus.datasource.*.jdbc.tracing","false");
        properties.put("quarkus.datasource.*.jdbc.transactions","enabled");
        properties.put("quarkus.datasource.db-kind","postgresql");
        properties.put("quarkus.datasource.devservices.enabled","false");
        properties.put("quarkus.datasource.health-exclude","false");
        properties.put("quarkus.datasource.health.enabled","true");
        properties.put("quarkus.datasource.jdbc","true");
        properties.put("quarkus.datasource.jdbc.tracing","false");
        properties.put("quarkus.datasource.jdbc.transactions","enabled");
        properties.put("quarkus.datasource.metrics.enabled","false");
        properties.put("quarkus.default-locale","en-");
        properties.put("quarkus.dynamodb.devservices.enabled","false");
        properties.put("quarkus.dynamodb.devservices.service-name","localstack");
        properties.put("quarkus.dynamodb.devservices.shared","false");
        properties.put("quarkus.dynamodb.sync-client.type","url");
        properties.put("quarkus.hibernate-validator.fail-fast","false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values","false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints","false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods","false");
        properties.put("quarkus.http.auth.basic","false");
        properties.put("quarkus.http.auth.form.cookie-name","quarkus-credential");
        properties.put("quarkus.http.auth.form.cookie-path","/");
        properties.put("quarkus.http.auth.form.cookie-same-site","strict");
        properties.put("quarkus.http.auth.form.enabled","false");
        properties.put("quarkus.http.auth.form.error-page","/error.html");
        properties.put("quarkus.http.auth.form.http-only-cookie","false");
        properties.put("quarkus.http.auth.form.landing-page","/index.html");
        properties.put("quarkus.http.auth.form.location-cookie","quarkus-redirect-location");
        properties.put("quarkus.http.auth.form.login-page","/login.html");
        // ISO-8601 durations: PT1M is one minute, and PT30M, used for the timeout below, is thirty
        // minutes. Other keys such as test-timeout use the short 30s form instead.
        properties.put("quarkus.http.auth.form.new-cookie-interval","PT1M");
        properties.put("quarkus.http.auth.form.password-parameter","j_password");
        properties.put("quarkus.http.auth.form.post-location","/j_security_check");
        properties.put("quarkus.http.auth.form.redirect-after-login","true");
        properties.put("quarkus.http.auth.form.timeout","PT30M");
        properties.put("quarkus.http.auth.form.username-parameter","j_username");
        properties.put("quarkus.http.auth.proactive","true");
        // Read as a list, this single string splits on its commas into six media types.
        properties.put("quarkus.http.compress-media-types","text/html,text/plain,text/xml,text/css,text/javascript,application/javascript");
        properties.put("quarkus.http.enable-compression","false");
        properties.put("quarkus.http.enable-decompression","false");
        properties.put("quarkus.http.non-application-root-path","q");
        properties.put("quarkus.http.root-path","/");
        properties.put("quarkus.http.ssl.client-auth","NONE");
        properties.put("quarkus.http.test-timeout","30s");
        properties.put("quarkus.http.virtual","false");
        properties.put("quarkus.jackson.accept-case-insensitive-enums","false");
        properties.put("quarkus.jackson.fail-on-empty-beans","true");
        properties.put("quarkus.jackson.fail-on-unknown-properties","false");
        properties.put("quarkus.jackson.timezone","UTC");
        properties.put("quarkus.jackson.write-dates-as-timestamps","false");
        properties.put("quarkus.jackson.write-durations-as-timestamps","true");
        properties.put("quarkus.live-reload.connect-timeout","30s");
        properties.put("quarkus.live-reload.instrumentation","false");
        properties.put("quarkus.live-reload.retry-interval","2s");
        properties.put("quarkus.live-reload.retry-max-attempts","10");
        properties.put("quarkus.locales","en-");
        properties.put("quarkus.log.category.*.min-level","inherit");
        properties.put("quarkus.log.metrics.enabled","false");
        // Because this source has the top ordinal, the DEBUG minimum level cannot be overridden by
        // lower sources, unlike the INFO levels in the runtime defaults source.
        properties.put("quarkus.log.min-level","DEBUG");
        properties.put("quarkus.micrometer.binder-enabled-default","true");
        properties.put("quarkus.micrometer.binder.jvm","true");
        properties.put("quarkus.micrometer.enabled","true");
        properties.put("quarkus.micrometer.export.json.buffer-length","3");
        properties.put("quarkus.micrometer.export.json.enabled","false");
        // P3D is an ISO-8601 period of three days.
        properties.put("quarkus.micrometer.export.json.expiry","P3D");
        properties.put("quarkus.micrometer.export.json.path","metrics");
        properties.put("quarkus.micrometer.export.prometheus.default-registry","true");
        properties.put("quarkus.micrometer.export.prometheus.enabled","true");
        properties.put("quarkus.micrometer.export.prometheus.path","metrics");
        properties.put("quarkus.micrometer.registry-enabled-default","true");
        properties.put("quarkus.opentelemetry.tracer.exporter.otlp.enabled","true");
        properties.put("quarkus.security.deny-unannotated-members","false");
        properties.put("quarkus.security.jaxrs.deny-unannotated-endpoints","false");
        properties.put("quarkus.security.users.embedded.enabled","false");
        properties.put("quarkus.security.users.embedded.realm-name","Quarkus");
        properties.put("quarkus.security.users.file.enabled","false");
        properties.put("quarkus.security.users.file.plain-text","false");
        properties.put("quarkus.security.users.file.realm-name","Quarkus");
        properties.put("quarkus.security.users.file.roles","roles.properties");
        properties.put("quarkus.security.users.file.users","users.properties");
        // Any key added to this block becomes fixed at the top ordinal, so no lower-ordinal source
        // can change it afterwards.
        properties.put("quarkus.tls.trust-all","false");
    }

    /**
     * Each instance passes the shared map, a display name and Integer.MAX_VALUE (2147483647) as
     * its ordinal. It therefore ranks above every source with a lower ordinal, including the
     * runtime defaults source at -2147483548.
     */
    public BuildTimeRunTimeFixedConfigSource() {
        super(properties, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
    }
}
