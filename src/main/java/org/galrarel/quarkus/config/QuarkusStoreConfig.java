package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@ConfigMapping(prefix = "nessie.version.store.persist")
public interface QuarkusStoreConfig {

  /** Size of the cache of fetched objects, in megabytes. */
  @WithDefault("64")
  int cacheCapacityMb();
}
