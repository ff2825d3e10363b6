/*
 * Runs the store tests on an in-memory MongoDB server started as a Quarkus test resource. The
 * resource binds the server before the application starts, and the connection string it returns
 * becomes configuration, so the Mongo client reaches that port. The server is shut down when the
 * resource stops.
 */
package org.galrarel.versioned;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.util.List;
import java.util.Map;

import javax.enterprise.inject.Typed;

/** The store on mongo-java-server, in memory on a free local port. */
@QuarkusTest
@TestProfile(MongoVersionStoreTest.Profile.class)
@Typed(MongoVersionStoreTest.class) // else the base test class is no longer one bean
class MongoVersionStoreTest extends BackendVersionStoreTest {

  public static class Profile implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of("nessie.version.store.type", "MONGODB", "nessie.version.store.persist.cache-capacity-mb", "0");
    }

    @Override
    public List<TestResourceEntry> testResources() {
      return List.of(new TestResourceEntry(Server.class));
    }
  }

  public static class Server implements QuarkusTestResourceLifecycleManager {
    /**
     * The server is only constructed here; it does not listen until start binds it.
     */
    private final MongoServer server = new MongoServer(new MemoryBackend());

    @Override
    public Map<String, String> start() {
      // bind picks the local port, which is then placed into the connection string.
      return Map.of("quarkus.mongodb.connection-string", "mongodb://localhost:" + server.bind().getPort());
    }

    @Override
    public void stop() {
      server.shutdown();
    }
  }
}
