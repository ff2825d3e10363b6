package org.galrarel.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import java.util.Map;

@ConfigMapping(prefix = "nessie.server.authorization")
public interface QuarkusNessieAuthorizationConfig {

  @WithDefault("false")
  boolean enabled();

  /** User-name regex to the regex of the reference names those users may use. */
  Map<String, String> rules();
}
