/*
 * Every reference change runs through update. It reads the reference, lets a callback compute the
 * new head from it, and tries a compare-and-set; on a lost race it starts again from a fresh read,
 * for up to retries extra attempts. Only a successful swap is followed by a ref log append, which
 * is a separate compare-and-set loop on REF_LOG. Commit, merge and transplant build a whole new
 * tree map inside that callback, so their conflict checks always run against the head being
 * replaced. Reads load one commit and turn its tree list into a map, and merge and transplant find
 * a base by a breadth-first walk over parent and merge-parent links.
 */
package org.galrarel.versioned;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.UnaryOperator;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.RefLogEntry;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferenceType;
import org.galrarel.versioned.storage.Persist;

/**
 * The version store on a {@link Persist}. Commits and ref log entries are JSON objects stored
 * under the SHA-256 hex of their bytes; a commit holds its full tree. References are named
 * {@code b/<name>} (branches) and {@code t/<name>} (tags); {@link #REF_LOG} names the newest ref
 * log entry. Puts on a new key get a fresh content id; deletes of missing keys are ignored.
 */
public class PersistVersionStore implements VersionStore {

  /** The reserved reference naming the newest ref log entry. */
  public static final String REF_LOG = "reflog";

  /**
   * Shared by read and put. Modules found on the classpath are registered, which matters for the
   * Instant values held in commit meta and ref log entries.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper().findAndRegisterModules();

  /** A stored commit: its parent, the merged commit (merges only), its meta and its tree. */
  record Commit(String parent, String mergeParent, CommitMeta meta, List<Entry> tree) {}

  /**
   * One key of a stored tree; newCommit sorts entries by path string so their order does not
   * depend on HashMap iteration.
   */
  record Entry(ContentKey key, Content content) {}

  /** A stored ref log entry and the id of the one before it. */
  record LogItem(RefLogEntry entry, String previous) {}

  private final Persist persist;
  /**
   * Counts the extra attempts after the first, so update and log each try retries + 1 times.
   */
  private final int retries;
  /**
   * Id of the empty root commit. History walks stop at it, and create uses it when no target is
   * given.
   */
  private final String noAncestor;

  /** A store on {@code persist}; compare-and-set is retried {@code commitRetries} times. */
  public PersistVersionStore(Persist persist, int commitRetries) {
    this.persist = persist;
    this.retries = commitRetries;
    // The root's bytes are the same on every construction, so this always yields the same id.
    this.noAncestor = put(new Commit(null, null, null, List.of()));
  }

  @Override
  public String noAncestorHash() {
    return noAncestor;
  }

  @Override
  public Reference getReference(String name) {
    // Types are tried in ReferenceType order, and the first with a stored name wins; create keeps
    // a name from existing under two types.
    for (ReferenceType type : ReferenceType.values()) {
      String hash = persist.fetchReference(refName(type, name));
      if (hash != null) {
        return Reference.of(type, name, hash);
      }
    }
    throw new ReferenceNotFoundException("Reference " + name + " not found");
  }

  @Override
  public List<Reference> getReferences() {
    List<Reference> references = new ArrayList<>();
    persist.references().forEach((name, hash) -> {
      for (ReferenceType type : ReferenceType.values()) {
        if (name.startsWith(refName(type, ""))) {
          // A stored "b/main" yields a branch named "main", since both prefixes are two characters
          // long. Names with neither prefix, REF_LOG included, are skipped.
          references.add(Reference.of(type, name.substring(2), hash));
        }
      }
    });
    // The sort is by name only; ties keep the order persist.references() gave.
    references.sort(Comparator.comparing(Reference::name));
    return references;
  }

  @Override
  public String hashOnReference(String refName, String hashOnRef) {
    String head = getReference(refName).hash();
    // hashOnRef must be reachable from the head through parent or merge-parent links, otherwise
    // this is a 404. The walk loads each ancestor, so its cost grows with the length of the
    // history.
    if (hashOnRef != null && !ancestors(head).contains(hashOnRef)) {
      throw new ReferenceNotFoundException("Commit " + hashOnRef + " not found on " + refName);
    }
    return hashOnRef == null ? head : hashOnRef;
  }

  @Override
  public Reference create(String name, ReferenceType type, String targetHash) {
    String hash = targetHash == null ? noAncestor : targetHash;
    // Loads the target only so that a hash that is not a stored commit fails here.
    commit(hash);
    boolean taken;
    // A name held by any type counts as taken. Otherwise compareAndSet from null claims the name,
    // and a race lost to another creator also ends as taken.
    try {
      getReference(name);
      taken = true;
    } catch (ReferenceNotFoundException e) {
      taken = !persist.compareAndSet(refName(type, name), null, hash);
    }
    if (taken) {
      throw new ReferenceAlreadyExistsException("Reference " + name + " already exists");
    }
    // The ref log entry is written only after the reference exists.
    log(name, type, hash, "CREATE_REFERENCE", List.of());
    return Reference.of(type, name, hash);
  }

  @Override
  public Reference assign(String name, ReferenceType type, String expectedHash, String targetHash) {
    // The target is checked once, outside the retry loop, and must be a stored commit.
    commit(targetHash);
    return update(name, type, "ASSIGN_REFERENCE", List.of(targetHash), head -> {
      // The check runs inside the callback so each retry compares against the head just read; a
      // null expectedHash moves the reference unconditionally.
      expect(name, expectedHash, head);
      return targetHash;
    });
  }

  @Override
  public void delete(String name, ReferenceType type, String expectedHash) {
    update(name, type, "DELETE_REFERENCE", List.of(), head -> {
      expect(name, expectedHash, head);
      // null is what compareAndSet receives as the new value, and update then logs the old head.
      return null;
    });
  }

  @Override
  public String commit(String branch, String expectedHash, CommitMeta meta, List<Operation> operations) {
    // The keys are collected once, outside the retry loop, for the expectedHash check.
    List<ContentKey> keys = operations.stream().map(Operation::getKey).toList();
    return update(branch, ReferenceType.BRANCH, "COMMIT", List.of(), head -> {
      // tree returns a fresh HashMap, so the edits below never touch the stored commit.
      Map<ContentKey, Content> tree = tree(head);
      if (expectedHash != null) {
        // The commit is refused only when a key it touches differs between expectedHash and the
        // current head. If head moved from X to Y changing only b, a commit expecting X that
        // touches a still goes through.
        requireUnchanged(tree(expectedHash), tree, keys, "since " + expectedHash);
      }
      for (Operation operation : operations) {
        if (operation instanceof Put put) {
          Content old = tree.get(put.getKey());
          // An existing key keeps its content id even when its type changes; a new key gets a
          // random UUID, so the same Put on two branches yields two ids.
          String id = old != null ? old.id() : UUID.randomUUID().toString();
          tree.put(put.getKey(), put.getValue().withId(id));
        } else {
          // Any operation that is not a Put removes its key, and removing an absent key does
          // nothing.
          tree.remove(operation.getKey());
        }
      }
      // A new commit is created even when the operations leave the tree unchanged.
      return newCommit(head, null, meta, tree);
    }).hash();
  }

  @Override
  public String merge(String fromHash, String branch, String expectedHash) {
    // The source tree is read once, since fromHash is the same on every retry.
    Map<ContentKey, Content> from = tree(fromHash);
    return update(branch, ReferenceType.BRANCH, "MERGE", List.of(fromHash), head -> {
      String base = commonAncestor(head, fromHash);
      // The first of fromHash's ancestors is fromHash itself, so this holds exactly when fromHash
      // is already in the branch history. The head is then swapped for itself, and a MERGE entry
      // is still logged.
      if (base.equals(fromHash)) {
        return head;
      }
      Map<ContentKey, Content> baseTree = tree(base);
      Map<ContentKey, Content> target = tree(head);
      // Only what the source changed since the base is carried over. With base {a:1} and source
      // {a:2, c:3} the changes are {a:2, c:3}, and keys the source left alone keep the branch's
      // values.
      Map<ContentKey, Content> changes = changes(baseTree, from);
      // The merge is refused when the branch also changed any of those keys since the base, even
      // to the same value the source has.
      requireUnchanged(baseTree, target, changes.keySet(), "on both sides since " + base);
      if (expectedHash != null) {
        requireUnchanged(tree(expectedHash), target, changes.keySet(), "since " + expectedHash);
      }
      apply(target, changes);
      // fromHash becomes the merge parent, which ancestors() follows, so a later merge of the same
      // source finds it as the base and is a no-op.
      return newCommit(head, fromHash, new CommitMeta(null, "Merge " + fromHash, null, null, null), target);
    }).hash();
  }

  @Override
  public String transplant(String branch, String expectedHash, List<String> hashes) {
    // Every source commit is loaded up front, so a missing hash fails before any change is made.
    List<Commit> commits = hashes.stream().map(this::commit).toList();
    return update(branch, ReferenceType.BRANCH, "TRANSPLANT", hashes, head -> {
      List<Map<ContentKey, Content>> changes = new ArrayList<>();
      Set<ContentKey> keys = new LinkedHashSet<>();
      for (Commit commit : commits) {
        // A commit's own change is the difference between its parent's tree and its own tree.
        changes.add(changes(tree(commit.parent()), toMap(commit.tree())));
        // keys collects the union of all changed keys, in first-seen order, for the conflict
        // checks.
        keys.addAll(changes.get(changes.size() - 1).keySet());
      }
      Map<ContentKey, Content> target = tree(head);
      if (!hashes.isEmpty()) {
        // The base comes from the first hash only, and the branch must not have changed any
        // transplanted key since that base.
        String base = commonAncestor(head, hashes.get(0));
        requireUnchanged(tree(base), target, keys, "on " + branch + " since " + base);
      }
      if (expectedHash != null) {
        requireUnchanged(tree(expectedHash), target, keys, "since " + expectedHash);
      }
      // Each source commit is replayed as a new commit chained on the previous one, keeping its
      // message and author. target accumulates the changes, which is safe because newCommit copies
      // it into a new entry list. With no hashes, the head stays as it is.
      String next = head;
      for (int i = 0; i < commits.size(); i++) {
        apply(target, changes.get(i));
        next = newCommit(next, null, commits.get(i).meta(), target);
      }
      return next;
    }).hash();
  }

  @Override
  public Map<ContentKey, Content> getValues(String hash, Collection<ContentKey> keys) {
    Map<ContentKey, Content> tree = tree(hash);
    Map<ContentKey, Content> values = new LinkedHashMap<>();
    // Keys missing from the tree are left out rather than mapped to null, and the order follows
    // keys.
    keys.stream().filter(tree::containsKey).forEach(key -> values.put(key, tree.get(key)));
    return values;
  }

  @Override
  public List<KeyEntry> getKeys(String hash) {
    // Entries come in stored order, which newCommit sorted by path string, and each one carries
    // its content.
    return commit(hash).tree().stream()
        .<KeyEntry>map(e -> ImmutableKeyEntry.builder().type(e.content().type()).key(e.key())
            .contentId(e.content().id()).content(e.content()).build())
        .toList();
  }

  @Override
  public List<Diff> getDiffs(String fromHash, String toHash) {
    Map<ContentKey, Content> from = tree(fromHash);
    Map<ContentKey, Content> to = tree(toHash);
    // Removed keys come first, then added or changed ones; a key absent on one side gets an empty
    // Optional there.
    return changes(from, to).keySet().stream()
        .<Diff>map(key -> ImmutableDiff.builder().key(key).fromValue(Optional.ofNullable(from.get(key)))
            .toValue(Optional.ofNullable(to.get(key))).build())
        .toList();
  }

  @Override
  public List<CommitMeta> getCommits(String hash) {
    List<CommitMeta> log = new ArrayList<>();
    // Only first parents are followed, so commits brought in by a merge are not listed. The walk
    // stops at the empty root, which is never returned.
    for (String next = hash; !next.equals(noAncestor); ) {
      Commit commit = commit(next);
      CommitMeta meta = commit.meta();
      // The stored meta has no hash, since a commit's id cannot be inside its own hashed bytes, so
      // the hash is filled in here.
      log.add(new CommitMeta(next, meta.message(), meta.author(), meta.commitTime(), meta.parentHash()));
      next = commit.parent();
    }
    return log;
  }

  @Override
  public List<RefLogEntry> getRefLog() {
    List<RefLogEntry> log = new ArrayList<>();
    // Walks from the newest entry back through previous links until the oldest, whose previous is
    // null; an empty log gives an empty list.
    for (String id = persist.fetchReference(REF_LOG); id != null; ) {
      LogItem item = read(id, LogItem.class);
      log.add(item.entry());
      id = item.previous();
    }
    return log;
  }

  private static String refName(ReferenceType type, String name) {
    return (type == ReferenceType.TAG ? "t/" : "b/") + name;
  }

  /**
   * Sets the reference {@code name} (of {@code type}, when given) to what {@code change} makes of
   * its head (null: deletes it), retrying when another writer moved it; logs the operation.
   */
  private Reference update(
      String name, ReferenceType type, String operation, List<String> sources, UnaryOperator<String> change) {
    // With retries 0 there is one attempt, and a single lost race fails the operation.
    for (int i = 0; i <= retries; i++) {
      Reference ref = getReference(name);
      if (type != null && ref.type() != type) {
        throw new ReferenceConflictException(name + " is a " + ref.type() + ", not a " + type);
      }
      // The callback may throw to abort, and it runs again on each retry with the head read in
      // that attempt.
      String next = change.apply(ref.hash());
      // The swap succeeds only if the reference still holds the hash read above, otherwise the
      // loop starts over. Commits stored by a failed attempt remain in persist without a
      // reference.
      if (persist.compareAndSet(refName(ref.type(), name), ref.hash(), next)) {
        // A delete logs the hash the reference had, because next is null.
        log(name, ref.type(), next == null ? ref.hash() : next, operation, sources);
        return Reference.of(ref.type(), name, next);
      }
    }
    throw new ReferenceConflictException("Reference " + name + " was changed concurrently, retries exhausted");
  }

  private void log(String name, ReferenceType type, String hash, String operation, List<String> sources) {
    // The entry is built once, so every retry appends the same id and timestamp.
    RefLogEntry entry = new RefLogEntry(
        UUID.randomUUID().toString(), name, type, hash, operation, Instant.now(), sources);
    for (int i = 0; i <= retries; i++) {
      String head = persist.fetchReference(REF_LOG);
      // Each attempt stores a new item that points at the head just read and swaps REF_LOG to it;
      // the first item ever stored has a null previous.
      if (persist.compareAndSet(REF_LOG, head, put(new LogItem(entry, head)))) {
        return;
      }
    }
    throw new ReferenceConflictException("The ref log was changed concurrently, retries exhausted");
  }

  private static void expect(String name, String expectedHash, String head) {
    if (expectedHash != null && !expectedHash.equals(head)) {
      throw new ReferenceConflictException("Expected " + name + " at " + expectedHash + ", but it is at " + head);
    }
  }

  private static void requireUnchanged(
      Map<ContentKey, Content> before, Map<ContentKey, Content> after, Collection<ContentKey> keys, String when) {
    // Objects.equals treats a key absent on both sides as unchanged and absent versus present as
    // changed.
    List<ContentKey> changed = keys.stream().filter(k -> !Objects.equals(before.get(k), after.get(k))).toList();
    if (!changed.isEmpty()) {
      throw new ReferenceConflictException("Keys changed " + when + ": " + changed);
    }
  }

  /** The keys whose values differ, with their value in {@code to} (null: removed). */
  private static Map<ContentKey, Content> changes(Map<ContentKey, Content> from, Map<ContentKey, Content> to) {
    Map<ContentKey, Content> changes = new LinkedHashMap<>();
    // Keys removed in to are mapped to null. With from {a:1, b:2} and to {b:3, c:4}, the result is
    // {a:null, b:3, c:4}. Values in to must be non-null.
    from.keySet().stream().filter(k -> !to.containsKey(k)).forEach(k -> changes.put(k, null));
    to.forEach((k, v) -> {
      if (!v.equals(from.get(k))) {
        changes.put(k, v);
      }
    });
    return changes;
  }

  private static void apply(Map<ContentKey, Content> tree, Map<ContentKey, Content> changes) {
    // This is the inverse of changes: a null value removes the key and any other value sets it.
    changes.forEach((k, v) -> {
      if (v == null) {
        tree.remove(k);
      } else {
        tree.put(k, v);
      }
    });
  }

  /** The commit and all its ancestors, nearest first. */
  private Set<String> ancestors(String hash) {
    // The walk is breadth-first, so nearer commits come first in the insertion-ordered set, and
    // seen.add skips a commit reached twice through merges.
    Set<String> seen = new LinkedHashSet<>();
    Deque<String> queue = new ArrayDeque<>(List.of(hash));
    while (!queue.isEmpty()) {
      String next = queue.poll();
      if (seen.add(next)) {
        Commit commit = commit(next);
        if (commit.parent() != null) {
          queue.add(commit.parent());
        }
        if (commit.mergeParent() != null) {
          queue.add(commit.mergeParent());
        }
      }
    }
    return seen;
  }

  private String commonAncestor(String a, String b) {
    Set<String> ofA = ancestors(a);
    // Returns the first of b's ancestors, nearest first, that is also an ancestor of a, which is b
    // itself when b is already in a's history. It falls back to the empty root when nothing is
    // shared.
    return ancestors(b).stream().filter(ofA::contains).findFirst().orElse(noAncestor);
  }

  private String newCommit(String parent, String mergeParent, CommitMeta meta, Map<ContentKey, Content> tree) {
    List<Entry> entries = tree.entrySet().stream().map(e -> new Entry(e.getKey(), e.getValue()))
        .sorted(Comparator.comparing(e -> e.key().toPathString())).toList();
    // The stored meta keeps the message and author but takes a fresh time and the parent as
    // parentHash, and its own hash stays null. The time makes two otherwise equal commits hash
    // differently.
    CommitMeta stored = new CommitMeta(null, meta.message(), meta.author(), Instant.now(), parent);
    return put(new Commit(parent, mergeParent, stored, entries));
  }

  private Commit commit(String hash) {
    return read(hash, Commit.class);
  }

  private Map<ContentKey, Content> tree(String hash) {
    // Each call returns a new mutable HashMap, so callers may edit it freely.
    return toMap(commit(hash).tree());
  }

  private static Map<ContentKey, Content> toMap(List<Entry> entries) {
    Map<ContentKey, Content> tree = new HashMap<>();
    entries.forEach(e -> tree.put(e.key(), e.content()));
    return tree;
  }

  private <T> T read(String id, Class<T> type) {
    // A null id, a missing object and bytes that do not parse as type all end in the same
    // ReferenceNotFoundException.
    byte[] data = id == null ? null : persist.fetch(id);
    try {
      if (data != null) {
        return MAPPER.readValue(data, type);
      }
    } catch (IOException e) {
      // not an object of that type
    }
    throw new ReferenceNotFoundException("Commit " + id + " not found");
  }

  private String put(Object value) {
    try {
      byte[] data = MAPPER.writeValueAsBytes(value);
      // The id is the 64-character lowercase hex SHA-256 of the exact JSON bytes, so equal bytes
      // always give the same id.
      String id = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
      persist.store(id, data);
      return id;
    } catch (JsonProcessingException | NoSuchAlgorithmException e) {
      // Both exceptions are wrapped as unchecked, since every Java platform must provide SHA-256.
      throw new IllegalStateException(e);
    }
  }
}
