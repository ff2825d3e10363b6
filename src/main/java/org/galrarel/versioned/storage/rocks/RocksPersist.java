/*
 * Implements Persist on one RocksDB database, prefixing object ids with o: and reference names
 * with r: so both share a single key space. Reads and writes go through get and put, which encode
 * keys as UTF-8 and wrap RocksDBException in IllegalStateException. compareAndSet is synchronized
 * on the instance, so its read and write are atomic only against other calls on this same object.
 * close releases the database handle.
 */
package org.galrarel.versioned.storage.rocks;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.galrarel.versioned.storage.Persist;
import org.rocksdb.Options;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;
import org.rocksdb.RocksIterator;

/**
 * Objects and references in a RocksDB directory, under the key prefixes {@code o:} and {@code r:}.
 * Only one process opens the directory, so a lock makes compare-and-set atomic.
 */
public class RocksPersist implements Persist, AutoCloseable {

  private static final String OBJECT = "o:";
  private static final String REFERENCE = "r:";

  private final RocksDB db;

  public RocksPersist(String databasePath) {
    RocksDB.loadLibrary();
    try (Options options = new Options().setCreateIfMissing(true)) {
      // Creates the directory, parents included, before RocksDB opens it.
      Files.createDirectories(Path.of(databasePath));
      db = RocksDB.open(options, databasePath);
    } catch (IOException | RocksDBException e) {
      throw new IllegalStateException("Cannot open RocksDB in " + databasePath, e);
    }
  }

  @Override
  public byte[] fetch(String id) {
    return get(OBJECT + id);
  }

  @Override
  public void store(String id, byte[] data) {
    put(OBJECT + id, data);
  }

  @Override
  public String fetchReference(String name) {
    byte[] value = get(REFERENCE + name);
    return value == null ? null : new String(value, UTF_8);
  }

  @Override
  public synchronized boolean compareAndSet(String name, String expected, String newValue) {
    // Objects.equals lets a null expected value match an absent reference, so the create, update
    // and delete cases share one check.
    if (!Objects.equals(fetchReference(name), expected)) {
      return false;
    }
    // A null new value makes put delete the key, and that is how a reference is removed.
    put(REFERENCE + name, newValue == null ? null : newValue.getBytes(UTF_8));
    return true;
  }

  @Override
  public Map<String, String> references() {
    Map<String, String> references = new HashMap<>();
    try (RocksIterator iterator = db.newIterator()) {
      // Keys are sorted bytewise, so seeking to r: lands on the first reference, and the loop
      // stops at the first key outside that prefix.
      for (iterator.seek(REFERENCE.getBytes(UTF_8)); iterator.isValid(); iterator.next()) {
        String key = new String(iterator.key(), UTF_8);
        if (!key.startsWith(REFERENCE)) {
          break;
        }
        references.put(key.substring(REFERENCE.length()), new String(iterator.value(), UTF_8));
      }
    }
    return references;
  }

  @Override
  public void close() {
    db.close();
  }

  private byte[] get(String key) {
    try {
      return db.get(key.getBytes(UTF_8));
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Writes {@code value} under {@code key}; null deletes it. */
  private void put(String key, byte[] value) {
    try {
      if (value == null) {
        db.delete(key.getBytes(UTF_8));
      } else {
        db.put(key.getBytes(UTF_8), value);
      }
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }
}
