/*
 * Maps the nessie.version.store settings. The type defaults to IN_MEMORY, and metrics.enable and
 * trace.enable decide whether VersionStoreProducer wraps the store in its measuring proxy; both
 * are off by default.
 */
package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/** Which storage backend the version store runs on, and whether its calls are measured. */
@ConfigMapping(prefix = "nessie.version.store")
public interface VersionStoreConfig {

  /**
   * VersionStoreProducer.persist has one case for each constant.
   */
  enum VersionStoreType {
    IN_MEMORY,
    ROCKS,
    JDBC,
    CASSANDRA,
    DYNAMODB,
    MONGODB
  }

  @WithName("type")
  @WithDefault("IN_MEMORY")
  VersionStoreType getVersionStoreType();

  @WithName("metrics.enable")
  @WithDefault("false")
  boolean isMetricsEnabled();

  @WithName("trace.enable")
  @WithDefault("false")
  boolean isTracingEnabled();

  @ConfigMapping(prefix = "nessie.version.store.rocks")
  interface RocksVersionStoreConfig {}
}
