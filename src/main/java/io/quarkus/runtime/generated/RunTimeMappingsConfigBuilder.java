/*
 * Registers nine config mapping classes with a SmallRye config builder, binding each to a property
 * prefix, and returns that same builder for further setup. The prefixes nest:
 * nessie.version.store.persist.jdbc lies under nessie.version.store.persist, which lies under
 * nessie.version.store, so one key tree feeds several mappings.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.galrarel.quarkus.config.QuarkusJdbcConfig;
import org.galrarel.quarkus.config.QuarkusRocksConfig;
import org.galrarel.quarkus.config.QuarkusServerConfig;
import org.galrarel.quarkus.config.QuarkusStoreConfig;
import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.server.config.QuarkusNessieAuthenticationConfig;
import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;

public final class RunTimeMappingsConfigBuilder implements ConfigBuilder {
    @Override
    public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
        // withMapping only records the class and its prefix on the builder. The values are read
        // and checked when the builder builds the config.
        builder.withMapping(VersionStoreConfig.RocksVersionStoreConfig.class,"nessie.version.store.rocks");
        builder.withMapping(QuarkusJdbcConfig.class,"nessie.version.store.persist.jdbc");
        builder.withMapping(QuarkusStoreConfig.class,"nessie.version.store.persist");
        builder.withMapping(QuarkusRocksConfig.class,"nessie.version.store.persist.rocks");
        builder.withMapping(QuarkusVersionStoreAdvancedConfig.class,"nessie.version.store.advanced");
        builder.withMapping(VersionStoreConfig.class,"nessie.version.store");
        builder.withMapping(QuarkusServerConfig.class,"nessie.server");
        builder.withMapping(QuarkusNessieAuthorizationConfig.class,"nessie.server.authorization");
        builder.withMapping(QuarkusNessieAuthenticationConfig.class,"nessie.server.authentication");
        return builder;
    }
}
