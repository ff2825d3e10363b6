package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "nessie.version.store.persist.rocks")
public interface QuarkusRocksConfig {}
