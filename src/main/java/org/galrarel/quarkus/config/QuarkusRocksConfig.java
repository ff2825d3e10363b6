package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@ConfigMapping(prefix = "nessie.version.store.persist.rocks")
public interface QuarkusRocksConfig {

  /** The directory the ROCKS backend keeps its database in; created when missing. */
  @WithDefault("/tmp/catalog-rocks")
  String databasePath();
}
