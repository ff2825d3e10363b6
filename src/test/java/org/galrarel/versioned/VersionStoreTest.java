/*
 * Checks the rules of whichever VersionStore the application injects: commit conflicts and content
 * ids, merge, transplant, diffs, reference create, assign and delete, errors, and the reflog. Each
 * test instance appends a random eight-character suffix to its reference names, so tests and
 * repeated runs sharing one persistent store do not collide. The helpers wrap branch creation, a
 * single-key put commit and a single-key read. Backend subclasses rerun every test under their own
 * profile.
 */
package org.galrarel.versioned;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.inject.Inject;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.IcebergTable;
import org.galrarel.model.ReferenceType;
import org.junit.jupiter.api.Test;

/** The store's rules, through the store the program wires; backend tests extend it with a profile. */
@QuarkusTest
public class VersionStoreTest {

  @Inject VersionStore store;
  @ConfigProperty(name = "nessie.server.default-branch") String defaultBranch;

  /**
   * Eight characters of a random UUID, appended to every reference name this instance creates.
   */
  private final String run = UUID.randomUUID().toString().substring(0, 8);
  private final ContentKey a = ContentKey.of("db", "a");
  private final ContentKey b = ContentKey.of("db", "b");

  /**
   * Returns the created name including the suffix, so callers must use the return value, not the
   * name they passed.
   */
  private String branch(String name) {
    return store.create(name + "-" + run, ReferenceType.BRANCH, null).name();
  }

  /**
   * Commits one Put of an IcebergTable and returns the new head hash; the tests pass an expected
   * hash of null to commit on the current head without checking it.
   */
  private String put(String branch, String expected, ContentKey key, String location) {
    return store.commit(branch, expected, new CommitMeta(null, "put " + key, "me", null, null),
        List.of(Put.of(key, new IcebergTable(null, location))));
  }

  private Content value(String hash, ContentKey key) {
    return store.getValues(hash, List.of(key)).get(key);
  }

  @Test
  void commitConflictsOnlyOnChangedKeysAndKeepsContentIds() {
    String main = branch("main");
    String h1 = put(main, null, a, "a1");
    String h2 = put(main, h1, a, "a2");
    // Rewriting a key keeps its content id, while a newly added key gets a different id, as the
    // check on h3 shows.
    assertEquals(value(h1, a).id(), value(h2, a).id());
    assertEquals("a2", ((IcebergTable) value(h2, a)).metadataLocation());
    // Committing on stale h1 fails because a changed between h1 and the head, but the next commit
    // on the same stale h1 succeeds because it touches only b.
    assertThrows(ReferenceConflictException.class, () -> put(main, h1, a, "a3"));
    String h3 = put(main, h1, b, "b1");
    assertNotEquals(value(h3, a).id(), value(h3, b).id());
    List<CommitMeta> log = store.getCommits(h3);
    // The log runs newest first, and h3's parent is h2, not the stale h1 it was committed against.
    assertEquals(List.of(h3, h2, h1), log.stream().map(CommitMeta::hash).toList());
    assertEquals(h2, log.get(0).parentHash());
    String h4 = store.commit(main, h3, new CommitMeta(null, "drop a", "me", null, null), List.of(Delete.of(a)));
    assertEquals(List.of(b), store.getKeys(h4).stream().map(KeyEntry::getKey).toList());
    assertEquals(h1, store.hashOnReference(main, h1));
    // An unknown hash makes the commit fail with not-found instead of a conflict.
    assertThrows(ReferenceNotFoundException.class, () -> put(main, "00ff", a, "x"));
  }

  @Test
  void mergeAndTransplant() {
    String main = branch("merge-main");
    String fork = put(main, null, a, "a1");
    String dev = store.create("merge-dev-" + run, ReferenceType.BRANCH, fork).name();
    String devHead = put(dev, null, b, "b1");
    put(main, null, ContentKey.of("c"), "c1");
    // dev forked after a1 and added b, while main added c, so the merge result holds a and b
    // together.
    String merged = store.merge(devHead, main, null);
    assertEquals(Map.of(a, "a1", b, "b1"), Map.of(a, location(merged, a), b, location(merged, b)));
    // a second merge starts at the first one's source: b changed only on dev since then
    String devHead2 = put(dev, null, b, "b2");
    assertEquals("b2", location(store.merge(devHead2, main, null), b));
    put(main, null, a, "a2");
    String devHead3 = put(dev, null, a, "a3");
    // a changed on both main and dev since the previous merge, so this merge conflicts.
    assertThrows(ReferenceConflictException.class, () -> store.merge(devHead3, main, null));

    String other = store.create("transplant-" + run, ReferenceType.BRANCH, fork).name();
    // Replays devHead and devHead2 on top of fork; the log then reads the two replayed b commits
    // followed by fork's a commit.
    String transplanted = store.transplant(other, fork, List.of(devHead, devHead2));
    assertEquals("b2", location(transplanted, b));
    assertEquals(List.of("put " + b, "put " + b, "put " + a),
        store.getCommits(transplanted).stream().map(CommitMeta::message).toList());
    put(other, null, a, "a4");
    // other changed a to a4 after fork, and devHead3 also changes a, so this transplant conflicts
    // even without an expected hash.
    assertThrows(ReferenceConflictException.class, () -> store.transplant(other, null, List.of(devHead3)));
  }

  private String location(String hash, ContentKey key) {
    return ((IcebergTable) value(hash, key)).metadataLocation();
  }

  @Test
  void referencesDiffsAndErrors() {
    assertEquals(ReferenceType.BRANCH, store.getReference(defaultBranch).type());
    String main = branch("refs");
    String h1 = put(main, null, a, "a1");
    String h2 = put(main, null, b, "b1");
    // From h1 to h2 only b was added, so there is one diff with an empty from-value.
    List<Diff> diffs = store.getDiffs(h1, h2);
    assertEquals(1, diffs.size());
    assertEquals(b, diffs.get(0).getKey());
    assertTrue(diffs.get(0).getFromValue().isEmpty());
    assertEquals("b1", ((IcebergTable) diffs.get(0).getToValue().orElseThrow()).metadataLocation());

    String tag = "tag-" + run;
    store.create(tag, ReferenceType.TAG, h1);
    // Names must be unique across branches and tags, in both directions.
    assertThrows(ReferenceAlreadyExistsException.class, () -> store.create(tag, ReferenceType.BRANCH, h1));
    assertThrows(ReferenceAlreadyExistsException.class, () -> store.create(main, ReferenceType.TAG, h1));
    // The tag still points at h1, so h2 is not on its history.
    assertThrows(ReferenceNotFoundException.class, () -> store.hashOnReference(tag, h2));
    assertThrows(ReferenceConflictException.class, () -> put(tag, null, a, "x"));
    // Assigning fails when the expected hash differs from the tag's current hash, and also when
    // the given type does not match the reference.
    assertThrows(ReferenceConflictException.class, () -> store.assign(tag, ReferenceType.TAG, h2, h2));
    assertThrows(ReferenceConflictException.class, () -> store.assign(tag, ReferenceType.BRANCH, h1, h2));
    assertEquals(h2, store.assign(tag, ReferenceType.TAG, h1, h2).hash());
    assertTrue(store.getReferences().contains(store.getReference(tag)));
    store.delete(tag, ReferenceType.TAG, h2);
    assertThrows(ReferenceNotFoundException.class, () -> store.getReference(tag));
    assertThrows(ReferenceNotFoundException.class, () -> store.delete(tag, ReferenceType.TAG, h2));
    assertThrows(ReferenceNotFoundException.class, () -> store.create("x-" + run, ReferenceType.TAG, "00ff"));

    // The reflog lists entries newest first, so this tag's delete, assign and create appear in
    // reverse order.
    List<String> operations = store.getRefLog().stream().filter(e -> e.refName().equals(tag))
        .map(e -> e.operation()).toList();
    assertEquals(List.of("DELETE_REFERENCE", "ASSIGN_REFERENCE", "CREATE_REFERENCE"), operations);
  }
}
