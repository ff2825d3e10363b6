/*
 * Adds to the store tests a direct check of the persistence layer's compare-and-set on reference
 * heads, where null as the expected or new value means absent. Subclasses choose the backend
 * through their test profiles.
 */
package org.galrarel.versioned;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import javax.inject.Inject;

import org.galrarel.versioned.storage.Persist;
import org.junit.jupiter.api.Test;

/** The store's rules on a server backend (no object cache: every read reaches it), and the compare-and-set cases that the store meets only under contention. */
abstract class BackendVersionStoreTest extends VersionStoreTest {

  @Inject Persist persist;

  @Test
  void compareAndSetOnlyFromTheExpectedValue() {
    // A random name keeps a run from meeting a reference left behind on a backend that outlives
    // the test.
    String ref = "cas-" + UUID.randomUUID();
    assertTrue(persist.compareAndSet(ref, null, null));
    assertTrue(persist.compareAndSet(ref, null, "h1"));
    assertFalse(persist.compareAndSet(ref, null, null));
    assertFalse(persist.compareAndSet(ref, null, "h2"));
    assertFalse(persist.compareAndSet(ref, "h0", "h2"));
    // Setting the same value succeeds when the expected value matches, and the stale expected h1
    // fails once the head has moved to h2.
    assertTrue(persist.compareAndSet(ref, "h1", "h1"));
    assertTrue(persist.compareAndSet(ref, "h1", "h2"));
    assertFalse(persist.compareAndSet(ref, "h1", null));
    assertEquals("h2", persist.references().get(ref));
    // Expected h2 with new value null removes the reference. After that h2 no longer matches, and
    // neither fetch nor listing finds it.
    assertTrue(persist.compareAndSet(ref, "h2", null));
    assertFalse(persist.compareAndSet(ref, "h2", "h3"));
    assertNull(persist.fetchReference(ref));
    assertFalse(persist.references().containsKey(ref));
  }
}
