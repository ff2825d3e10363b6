package org.galrarel.versioned.storage;

import java.util.Map;

/** What the version store runs on: immutable objects by id, and named references with compare-and-set. */
public interface Persist {

  /** The object stored under {@code id}, or null. */
  byte[] fetch(String id);

  /** Stores an object; ids are content hashes, so storing an id again changes nothing. */
  void store(String id, byte[] data);

  /** The value of the named reference, or null when it does not exist. */
  String fetchReference(String name);

  /**
   * Sets the named reference to {@code newValue} only if its value is {@code expected} (null: the
   * reference must not exist); a null {@code newValue} deletes it. Returns whether it was set.
   */
  boolean compareAndSet(String name, String expected, String newValue);

  /** All named references and their values. */
  Map<String, String> references();
}
