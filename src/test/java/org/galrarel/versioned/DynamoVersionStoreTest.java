/*
 * Runs the store tests against a local DynamoDB-compatible endpoint, with the cache off and fixed
 * credentials set by a test profile. The extra test fills the endpoint with a hundred unrelated
 * tables, then builds a new persistence layer on the injected client, which must open without
 * error.
 */
package org.galrarel.versioned;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.util.Map;
import java.util.UUID;

import javax.enterprise.inject.Typed;
import javax.inject.Inject;

import org.galrarel.versioned.storage.dynamodb.DynamoPersist;
import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.BillingMode;
import software.amazon.awssdk.services.dynamodb.model.KeyType;
import software.amazon.awssdk.services.dynamodb.model.ScalarAttributeType;

/** The store on dynalite as .ci/servers/ctl starts it. */
@QuarkusTest
@TestProfile(DynamoVersionStoreTest.Profile.class)
@Typed(DynamoVersionStoreTest.class) // else the base test class is no longer one bean
class DynamoVersionStoreTest extends BackendVersionStoreTest {

  public static class Profile implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      // The AWS SDK signs every request, so static credentials are supplied for the local
      // endpoint.
      return Map.of("nessie.version.store.type", "DYNAMODB", "nessie.version.store.persist.cache-capacity-mb", "0",
          "quarkus.dynamodb.endpoint-override", "http://localhost:8000",
          "quarkus.dynamodb.aws.credentials.type", "STATIC",
          "quarkus.dynamodb.aws.credentials.static-provider.access-key-id", "test",
          "quarkus.dynamodb.aws.credentials.static-provider.secret-access-key", "test");
    }
  }

  /**
   * The client the DynamoDB extension configures, pointed at the local endpoint by the profile.
   */
  @Inject DynamoDbClient client;

  /** A table listing comes in pages of 100: the store's tables, listed after 100 others, still exist at a restart. */
  @Test
  void reopensItsTablesListedAfterAHundredOthers() {
    // An eight-character run prefix keeps table names from different runs on a long-lived endpoint
    // apart.
    String run = UUID.randomUUID().toString().substring(0, 8);
    for (int i = 0; i < 100; i++) {
      String name = "a" + run + i;
      // On-demand billing avoids setting throughput, and a single string hash key is the smallest
      // valid schema.
      client.createTable(t -> t.tableName(name).billingMode(BillingMode.PAY_PER_REQUEST)
          .keySchema(k -> k.attributeName("k").keyType(KeyType.HASH))
          .attributeDefinitions(a -> a.attributeName("k").attributeType(ScalarAttributeType.S)));
    }
    // The constructor runs against an endpoint that already holds the store's tables plus these
    // hundred.
    assertDoesNotThrow(() -> new DynamoPersist(client));
  }
}
