/*
 * Serves object reads from an in-memory map and falls back to the backend on a miss, remembering
 * whatever it fetched or stored. References always go straight to the backend, so compare-and-set
 * and reference reads see its current values. The map and its byte total are guarded by the map's
 * own lock.
 */
package org.galrarel.versioned.storage;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the most recently used objects of a backend in memory, up to a number of bytes. */
public class CachingPersist implements Persist {

  private final Persist backend;
  private final long capacityBytes;
  /**
   * The true flag gives access order: iteration starts at the least recently used entry, and even
   * get reorders the map, which is why reads also take the lock.
   */
  private final LinkedHashMap<String, byte[]> objects = new LinkedHashMap<>(16, 0.75f, true);
  private long sizeBytes;

  public CachingPersist(Persist backend, long capacityBytes) {
    this.backend = backend;
    this.capacityBytes = capacityBytes;
  }

  @Override
  public byte[] fetch(String id) {
    byte[] data;
    synchronized (objects) {
      data = objects.get(id);
    }
    if (data == null) {
      data = backend.fetch(id);
      if (data != null) {
        remember(id, data);
      }
    }
    return data;
  }

  @Override
  public void store(String id, byte[] data) {
    backend.store(id, data);
    remember(id, data);
  }

  @Override
  public String fetchReference(String name) {
    return backend.fetchReference(name);
  }

  @Override
  public boolean compareAndSet(String name, String expected, String newValue) {
    return backend.compareAndSet(name, expected, newValue);
  }

  @Override
  public Map<String, String> references() {
    return backend.references();
  }

  private void remember(String id, byte[] data) {
    synchronized (objects) {
      byte[] old = objects.put(id, data);
      sizeBytes += data.length - (old == null ? 0 : old.length);
      // Evicts from the least recently used end until the total fits. With capacity 100, A at 60
      // and a new 150-byte B, A goes (210 to 150) and then B itself (to 0), so an object larger
      // than the capacity is not kept.
      for (Iterator<byte[]> eldest = objects.values().iterator(); sizeBytes > capacityBytes && eldest.hasNext(); ) {
        sizeBytes -= eldest.next().length;
        eldest.remove();
      }
    }
  }
}
