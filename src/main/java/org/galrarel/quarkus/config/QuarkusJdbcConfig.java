package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;

/** The JDBC backend runs on the default Agroal datasource ({@code quarkus.datasource.*}). */
@ConfigMapping(prefix = "nessie.version.store.persist.jdbc")
public interface QuarkusJdbcConfig {}
