/*
 * Implements Persist on two MongoDB collections, objects and refs, whose documents keep the id or
 * name in _id and the payload in v. Objects are written by upsert. Reference changes are
 * single-document writes filtered on both _id and the expected v, so the server applies the match
 * and the change together.
 */
package org.galrarel.versioned.storage.mongodb;

import static com.mongodb.client.model.Filters.and;
import static com.mongodb.client.model.Filters.eq;

import com.mongodb.ErrorCategory;
import com.mongodb.MongoWriteException;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.ReplaceOptions;
import com.mongodb.client.model.Updates;

import java.util.HashMap;
import java.util.Map;

import org.bson.Document;
import org.bson.types.Binary;
import org.galrarel.versioned.storage.Persist;

/** Objects and references in two collections of a database, documents {@code {_id, v}}; references change by filtered writes. */
public class MongoPersist implements Persist {

  private final MongoCollection<Document> objects;
  private final MongoCollection<Document> references;

  public MongoPersist(MongoClient client, String database) {
    objects = client.getDatabase(database).getCollection("objects");
    references = client.getDatabase(database).getCollection("refs");
  }

  @Override
  public byte[] fetch(String id) {
    Document document = objects.find(eq("_id", id)).first();
    // The byte array stored below comes back from the driver as a BSON Binary, hence the unwrap.
    return document == null ? null : document.get("v", Binary.class).getData();
  }

  @Override
  public void store(String id, byte[] data) {
    objects.replaceOne(eq("_id", id), new Document("_id", id).append("v", data), new ReplaceOptions().upsert(true));
  }

  @Override
  public String fetchReference(String name) {
    Document document = references.find(eq("_id", name)).first();
    return document == null ? null : document.getString("v");
  }

  @Override
  public boolean compareAndSet(String name, String expected, String newValue) {
    if (expected == null && newValue == null) {
      return fetchReference(name) == null;
    }
    if (expected == null) {
      try {
        references.insertOne(new Document("_id", name).append("v", newValue));
        return true;
      } catch (MongoWriteException e) {
        // _id is unique, so a duplicate-key error means the name already exists and the insert did
        // not apply; any other write error propagates.
        if (e.getError().getCategory() == ErrorCategory.DUPLICATE_KEY) {
          return false;
        }
        throw e;
      }
    }
    // The matched count decides, not the modified count: setting a value equal to the expected one
    // modifies nothing but still matches, so it reports true.
    return newValue == null
        ? references.deleteOne(and(eq("_id", name), eq("v", expected))).getDeletedCount() == 1
        : references.updateOne(and(eq("_id", name), eq("v", expected)), Updates.set("v", newValue)).getMatchedCount() == 1;
  }

  @Override
  public Map<String, String> references() {
    Map<String, String> result = new HashMap<>();
    references.find().forEach(document -> result.put(document.getString("_id"), document.getString("v")));
    return result;
  }
}
