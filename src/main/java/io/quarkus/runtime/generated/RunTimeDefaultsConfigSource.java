/*
 * Holds default runtime configuration values in a static map that every instance passes to the
 * DefaultsConfigSource superclass with the ordinal -2147483548. That ordinal equals
 * Integer.MIN_VALUE + 100 (-2147483648 + 100). Under the higher-ordinal-wins rule, system
 * properties, environment variables and an application properties file all override these entries,
 * while the entries still rank above any source with an even lower ordinal. Some keys carry a
 * %dev. or %test. profile prefix and some contain quoted segments; the config library resolves
 * both at lookup time, not this class.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

/**
 * This class was generated. Do not modify!
 */
public final class RunTimeDefaultsConfigSource extends DefaultsConfigSource {
    /**
     * Same shared, package-visible raw map as the fixed source, filled once during class
     * initialization.
     */
    static final Map properties;

    static {
        // The order of the puts below has no effect, since HashMap keeps no order and every key is
        // distinct.
        properties = new HashMap();
        properties.put("quarkus.http.access-log.enabled","true");
        properties.put("quarkus.log.sentry.level","ERROR");
        // The %dev. prefix limits this key to the dev profile, so it is ignored while the prod
        // profile set below is active. Without the prefix it would apply in every profile.
        properties.put("%dev.quarkus.dynamodb.aws.credentials.static-provider.secret-access-key","test-secret");
        properties.put("quarkus.log.console.darken","0");
        // The quotes keep a dotted logger name as one key segment. if-starts-with takes a
        // comma-separated list of message prefixes, as the two prefixes on the jbossatx entry
        // show.
        properties.put("quarkus.log.filter.\"org.jboss.resteasy.resteasy_jaxrs.i18n\".if-starts-with","RESTEASY002225");
        properties.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with","OpenAPI document initialized:");
        properties.put("quarkus.log.console.level","INFO");
        properties.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with","Failed to load and parse hosts file");
        properties.put("%dev.quarkus.dynamodb.aws.credentials.type","STATIC");
        properties.put("quarkus.cassandra.keyspace","nessie");
        properties.put("nessie.server.authentication.enabled","false");
        properties.put("quarkus.log.category.\"io.netty\".level","WARN");
        properties.put("%test.quarkus.devservices.enabled","false");
        properties.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level","ERROR");
        properties.put("mp.openapi.extensions.smallrye.operationIdStrategy","METHOD");
        // Port 0 asks the operating system for any free port, so test runs do not depend on one
        // fixed number being available.
        properties.put("quarkus.http.test-port","0");
        properties.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with","You have disabled TCCL checks");
        properties.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level","WARN");
        properties.put("io.smallrye.health.delayChecksInitializations","true");
        properties.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with","ARJUNA032010:,ARJUNA032013:");
        properties.put("quarkus.dynamodb.aws.region","us-west-2");
        properties.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level","OFF");
        properties.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with","Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        properties.put("nessie.server.authentication.anonymous-paths","/q/health/live,/q/health/live/,/q/health/ready,/q/health/ready/");
        properties.put("quarkus.dynamodb.aws.credentials.type","DEFAULT");
        properties.put("quarkus.log.file.format","%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%X{traceId},%X{spanId},%X{sampled}] [%c{3.}] (%t) %s%e%n");
        properties.put("quarkus.swagger-ui.enable","true");
        properties.put("nessie.server.send-stacktrace-to-client","false");
        // ${HTTP_ACCESS_LOG_LEVEL:INFO} is expanded when read: it takes the value of
        // HTTP_ACCESS_LOG_LEVEL if that name resolves, and INFO otherwise.
        properties.put("quarkus.log.category.\"io.quarkus.http.access-log\".level","${HTTP_ACCESS_LOG_LEVEL:INFO}");
        properties.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with","HV000001:");
        properties.put("quarkus.log.sentry.in-app-packages","org.galrarel");
        // prod is only the lowest-ranked choice of profile, and that profile decides whether the
        // %dev. and %test. keys in this map take effect.
        properties.put("quarkus.profile","prod");
        properties.put("nessie.server.default-branch","main");
        properties.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level","TRACE");
        properties.put("nessie.version.store.type","IN_MEMORY");
        properties.put("quarkus.log.level","INFO");
        properties.put("nessie.version.store.persist.cache-capacity-mb","64");
        properties.put("%dev.quarkus.dynamodb.aws.credentials.static-provider.access-key-id","test-key");
        properties.put("quarkus.mongodb.database","nessie");
        properties.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with","direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        properties.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with","JBoss Threads version");
        properties.put("%dev.quarkus.dynamodb.endpoint-override","http://localhost:8000");
        properties.put("%test.quarkus.micrometer.binder.jvm","false");
        properties.put("quarkus.log.file.level","INFO");
        properties.put("quarkus.oidc.auth-server-url","http://127.255.0.0:0/auth/realms/unset/");
        properties.put("quarkus.micrometer.binder.http-server.match-patterns","/api/v2/trees/.*/contents/.*=/api/v2/trees/{ref}/contents/{key},/api/v2/trees/.*/contents=/api/v2/trees/{ref}/contents,/api/v2/trees/.*/entries=/api/v2/trees/{ref}/entries,/api/v2/trees/.*/diff/.*=/api/v2/trees/{from-ref}/diff/{to-ref},/api/v2/trees/.*/history=/api/v2/trees/{ref}/history,/api/v2/trees/.*/history/commit=/api/v2/trees/{ref}/history/commit,/api/v2/trees/.*/history/merge=/api/v2/trees/{ref}/history/merge,/api/v2/trees/.*/history/transplant=/api/v2/trees/{ref}/history/transplant,/api/v2/trees/.*=/api/v2/trees/{ref},/api/v1/diffs/.*=/api/v1/diffs/{diff_params},/api/v1/trees/branch/.*/commit=/api/v1/trees/branch/{branchName}/commit,/api/v1/trees/branch/.*/transplant=/api/v1/trees/branch/{branchName}/transplant, /api/v1/trees/branch/.*/merge=/api/v1/trees/branch/{branchName}/merge, /api/v1/trees/branch/.*=/api/v1/trees/branch/{ref},/api/v1/trees/tree/.*/entries=/api/v1/trees/tree/{ref}/entries,/api/v1/trees/tree/.*/log=/api/v1/trees/tree/{ref}/log, /api/v1/trees/tree/.*=/api/v1/trees/tree/{ref}, /api/v1/trees/.*/.*=/api/v1/trees/{referenceType}/{ref}, /api/v1/namespaces/namespace/.*/.*=/api/v1/namespaces/namespace/{ref}/{name}, /api/v1/namespaces/.*=/api/v1/namespaces/{ref}, /contents/.*=/contents/{key}");
        properties.put("quarkus.http.port","19120");
        properties.put("quarkus.log.sentry","false");
    }

    public RunTimeDefaultsConfigSource() {
        // The ordinal -2147483548 is Integer.MIN_VALUE + 100, which places this source near the
        // bottom of the lookup order.
        super(properties, "RunTime Defaults", -2147483548);
    }
}
