package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@ConfigMapping(prefix = "nessie.server")
public interface QuarkusServerConfig {

  /** The branch created at start when missing, and read when a request names no reference. */
  @WithDefault("main")
  String defaultBranch();

  /** Whether error bodies carry the server's stack trace. */
  @WithDefault("false")
  boolean sendStacktraceToClient();
}
