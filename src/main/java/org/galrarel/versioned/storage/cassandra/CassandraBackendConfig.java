/*
 * Holds the Cassandra session and keyspace for storage, built through the generated immutable
 * builder.
 */
package org.galrarel.versioned.storage.cassandra;

import com.datastax.oss.driver.api.core.CqlSession;

import org.immutables.value.Value;

@Value.Immutable
public interface CassandraBackendConfig {

  /**
   * Required: build throws IllegalStateException when unset.
   */
  CqlSession client();

  /**
   * Used when the builder gets no keyspace.
   */
  @Value.Default
  default String keyspace() {
    return "nessie";
  }

  static ImmutableCassandraBackendConfig.Builder builder() {
    return ImmutableCassandraBackendConfig.builder();
  }
}
