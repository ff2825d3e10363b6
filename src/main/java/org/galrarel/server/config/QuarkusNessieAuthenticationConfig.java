/*
 * Authentication settings, off by default. AuthenticationPolicy matches the anonymous paths
 * exactly against the normalized request path; an absent set means no anonymous paths.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import java.util.Optional;
import java.util.Set;

@ConfigMapping(prefix = "nessie.server.authentication")
public interface QuarkusNessieAuthenticationConfig {

  @WithDefault("false")
  boolean enabled();

  /** Paths open to requests without a user. */
  Optional<Set<String>> anonymousPaths();
}
