package org.galrarel.versioned;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.util.Map;

import javax.enterprise.inject.Typed;

/** The store on dynalite as .ci/servers/ctl starts it. */
@QuarkusTest
@TestProfile(DynamoVersionStoreTest.Profile.class)
@Typed(DynamoVersionStoreTest.class) // else the base test class is no longer one bean
class DynamoVersionStoreTest extends BackendVersionStoreTest {

  public static class Profile implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of("nessie.version.store.type", "DYNAMODB", "nessie.version.store.persist.cache-capacity-mb", "0",
          "quarkus.dynamodb.endpoint-override", "http://localhost:8000",
          "quarkus.dynamodb.aws.credentials.type", "STATIC",
          "quarkus.dynamodb.aws.credentials.static-provider.access-key-id", "test",
          "quarkus.dynamodb.aws.credentials.static-provider.secret-access-key", "test");
    }
  }
}
