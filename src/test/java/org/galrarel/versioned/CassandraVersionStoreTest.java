package org.galrarel.versioned;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.util.Map;

import javax.enterprise.inject.Typed;

/** The store on Cassandra as .ci/servers/ctl starts it, in a keyspace of its own that the server creates. */
@QuarkusTest
@TestProfile(CassandraVersionStoreTest.Profile.class)
@Typed(CassandraVersionStoreTest.class) // else the base test class is no longer one bean
class CassandraVersionStoreTest extends BackendVersionStoreTest {

  public static class Profile implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of("nessie.version.store.type", "CASSANDRA", "nessie.version.store.persist.cache-capacity-mb", "0",
          "quarkus.cassandra.contact-points", "127.0.0.1:9042",
          "quarkus.cassandra.local-datacenter", "datacenter1",
          "quarkus.cassandra.keyspace", "test" + System.currentTimeMillis());
    }
  }
}
