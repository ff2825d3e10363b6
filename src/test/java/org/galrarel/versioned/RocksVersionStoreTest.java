/*
 * Runs the inherited backend version-store tests against a RocksDB-backed store and adds one test
 * that committed data survives closing and reopening the database. A Quarkus test profile points
 * the server at a new random directory and sets the persist cache capacity to zero. The extra test
 * cannot share the server's directory, so it opens its own RocksPersist on a second fresh
 * directory.
 */
package org.galrarel.versioned;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.enterprise.inject.Typed;
import javax.inject.Inject;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.ContentKey;
import org.galrarel.model.IcebergTable;
import org.galrarel.model.ReferenceType;
import org.galrarel.quarkus.config.QuarkusRocksConfig;
import org.galrarel.versioned.storage.rocks.RocksPersist;
import org.junit.jupiter.api.Test;

/** The backend test on ROCKS; typed as itself, else VersionStoreTest is no longer one bean. */
@QuarkusTest
@Typed(RocksVersionStoreTest.class)
@TestProfile(RocksVersionStoreTest.Rocks.class)
class RocksVersionStoreTest extends BackendVersionStoreTest {

  /** The ROCKS backend in a fresh directory. */
  public static class Rocks implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      // Each call picks a new directory through temporaryDirectory, so this profile's server never
      // reuses data from an earlier run.
      return Map.of("nessie.version.store.type", "ROCKS", "nessie.version.store.persist.cache-capacity-mb", "0",
          "nessie.version.store.persist.rocks.database-path", temporaryDirectory());
    }
  }

  @Inject QuarkusRocksConfig rocksConfig;

  /** A new directory under the build output; RocksPersist creates it. */
  static String temporaryDirectory() {
    // The path is relative to the working directory, and the random UUID keeps any two calls from
    // naming the same directory.
    return "target/rocks-" + UUID.randomUUID();
  }

  @Test
  void keepsCommitsWhenReopened() {
    // the server holds its directory: RocksDB lets one opener at a time
    assertThrows(IllegalStateException.class, () -> new RocksPersist(rocksConfig.databasePath()));
    String directory = temporaryDirectory();
    ContentKey key = ContentKey.of("t");
    String head;
    // The first try block must close the persist before the second opens the same directory,
    // because a second opener on a held directory fails as the assertion above shows.
    try (RocksPersist persist = new RocksPersist(directory)) {
      VersionStore first = new PersistVersionStore(persist, 1);
      first.create("kept", ReferenceType.BRANCH, null);
      head = first.commit("kept", null, new CommitMeta(null, "add t", "me", null, null),
          List.of(Put.of(key, new IcebergTable(null, "s3://t"))));
    }
    try (RocksPersist persist = new RocksPersist(directory)) {
      VersionStore reopened = new PersistVersionStore(persist, 1);
      // A store built on the reopened directory must report the head hash returned before closing
      // and must read back the stored table location.
      assertEquals(head, reopened.getReference("kept").hash());
      assertEquals("s3://t", ((IcebergTable) reopened.getValues(head, List.of(key)).get(key)).metadataLocation());
    }
  }
}
