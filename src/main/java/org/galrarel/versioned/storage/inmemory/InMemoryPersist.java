/*
 * Implements Persist with two concurrent maps and relies on their atomic single-key operations for
 * compare-and-set. Each id keeps the first object stored under it, and references() hands back an
 * immutable snapshot copy.
 */
package org.galrarel.versioned.storage.inmemory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.galrarel.versioned.storage.Persist;

/** Keeps everything in the heap; gone when the server stops. */
public class InMemoryPersist implements Persist {

  private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
  private final Map<String, String> references = new ConcurrentHashMap<>();

  @Override
  public byte[] fetch(String id) {
    return objects.get(id);
  }

  @Override
  public void store(String id, byte[] data) {
    objects.putIfAbsent(id, data);
  }

  @Override
  public String fetchReference(String name) {
    return references.get(name);
  }

  @Override
  public boolean compareAndSet(String name, String expected, String newValue) {
    if (expected == null) {
      // With both null this only checks absence; otherwise putIfAbsent returns null exactly when
      // this call inserted the name.
      return newValue == null ? !references.containsKey(name) : references.putIfAbsent(name, newValue) == null;
    }
    // remove and replace with an expected value change the entry only while it still maps to that
    // value.
    return newValue == null ? references.remove(name, expected) : references.replace(name, expected, newValue);
  }

  @Override
  public Map<String, String> references() {
    return Map.copyOf(references);
  }
}
