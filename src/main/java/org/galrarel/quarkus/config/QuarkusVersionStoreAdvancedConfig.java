package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@ConfigMapping(prefix = "nessie.version.store.advanced")
public interface QuarkusVersionStoreAdvancedConfig {

  /** How often a commit or reference change is retried when another one moved the reference. */
  @WithDefault("50")
  int commitRetries();
}
