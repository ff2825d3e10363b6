/*
 * Implements Persist on DynamoDB with two tables whose items have a string hash key k and a value
 * attribute v: binary for objects, string for references. The constructor lists the existing
 * tables, creates only the missing ones with on-demand billing, and waits on both before
 * returning. Reads are strongly consistent, so a value just written by compare-and-set is seen.
 * Reference changes rely on condition expressions, and a failed condition surfaces as
 * ConditionalCheckFailedException, which becomes false.
 */
package org.galrarel.versioned.storage.dynamodb;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galrarel.versioned.storage.Persist;

import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.core.retry.backoff.FixedDelayBackoffStrategy;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.AttributeValue;
import software.amazon.awssdk.services.dynamodb.model.BillingMode;
import software.amazon.awssdk.services.dynamodb.model.ConditionalCheckFailedException;
import software.amazon.awssdk.services.dynamodb.model.KeyType;
import software.amazon.awssdk.services.dynamodb.model.ScalarAttributeType;
import software.amazon.awssdk.services.dynamodb.waiters.DynamoDbWaiter;

/** Objects and references in two tables, items keyed by {@code k} holding {@code v}; references change by conditional writes. */
public class DynamoPersist implements Persist {

  static final String OBJECTS = "catalog_objects";
  static final String REFERENCES = "catalog_refs";

  private final DynamoDbClient client;

  /** Creates the tables when missing and waits until they are active. */
  public DynamoPersist(DynamoDbClient client) {
    this.client = client;
    // The paginator follows every page, so the check still works when there are more tables than
    // one page lists.
    List<String> existing = client.listTablesPaginator().tableNames().stream().toList();
    // Polls every 250 ms for up to 480 attempts, 480 × 0.25 s = 120 seconds, before giving up.
    try (DynamoDbWaiter waiter = DynamoDbWaiter.builder().client(client)
        .overrideConfiguration(c -> c.backoffStrategy(FixedDelayBackoffStrategy.create(Duration.ofMillis(250))).maxAttempts(480))
        .build()) {
      for (String table : List.of(OBJECTS, REFERENCES)) {
        if (!existing.contains(table)) {
          client.createTable(t -> t.tableName(table).billingMode(BillingMode.PAY_PER_REQUEST)
              .keySchema(k -> k.attributeName("k").keyType(KeyType.HASH))
              .attributeDefinitions(a -> a.attributeName("k").attributeType(ScalarAttributeType.S)));
        }
        // Waits on every table, including ones that already existed.
        waiter.waitUntilTableExists(t -> t.tableName(table));
      }
    }
  }

  @Override
  public byte[] fetch(String id) {
    AttributeValue value = get(OBJECTS, id);
    return value == null ? null : value.b().asByteArray();
  }

  @Override
  public void store(String id, byte[] data) {
    // An unconditional put, so storing an id again replaces the item.
    client.putItem(p -> p.tableName(OBJECTS).item(Map.of("k", string(id), "v", AttributeValue.fromB(SdkBytes.fromByteArray(data)))));
  }

  @Override
  public String fetchReference(String name) {
    AttributeValue value = get(REFERENCES, name);
    return value == null ? null : value.s();
  }

  @Override
  public boolean compareAndSet(String name, String expected, String newValue) {
    // When both are null the call only checks that the reference is absent, and nothing is
    // written.
    if (expected == null && newValue == null) {
      return fetchReference(name) == null;
    }
    try {
      if (expected == null) {
        // attribute_not_exists(k) applies the put only when no item with this name exists.
        client.putItem(p -> p.tableName(REFERENCES).item(Map.of("k", string(name), "v", string(newValue)))
            .conditionExpression("attribute_not_exists(k)"));
      } else if (newValue == null) {
        client.deleteItem(d -> d.tableName(REFERENCES).key(Map.of("k", string(name)))
            .conditionExpression("v = :expected").expressionAttributeValues(Map.of(":expected", string(expected))));
      } else {
        client.putItem(p -> p.tableName(REFERENCES).item(Map.of("k", string(name), "v", string(newValue)))
            .conditionExpression("v = :expected").expressionAttributeValues(Map.of(":expected", string(expected))));
      }
      // Reaching this line means the write's condition held; a failed condition throws and is
      // answered below.
      return true;
    } catch (ConditionalCheckFailedException e) {
      return false;
    }
  }

  @Override
  public Map<String, String> references() {
    Map<String, String> result = new HashMap<>();
    client.scanPaginator(s -> s.tableName(REFERENCES).consistentRead(true)).items()
        .forEach(item -> result.put(item.get("k").s(), item.get("v").s()));
    return result;
  }

  private AttributeValue get(String table, String key) {
    // For a missing key the response's item has no v attribute, so null comes back and callers
    // turn it into Persist's null.
    return client.getItem(g -> g.tableName(table).key(Map.of("k", string(key))).consistentRead(true)).item().get("v");
  }

  private static AttributeValue string(String value) {
    return AttributeValue.fromS(value);
  }
}
