package org.galrarel.versioned;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.RefLogEntry;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferenceType;

/**
 * References, commits and contents, kept like git. Hashes are commit hashes; every reference
 * starts at {@link #noAncestorHash()}. Not found: {@link ReferenceNotFoundException}; stale
 * expected hash or conflicting change: {@link ReferenceConflictException}; name taken: {@link
 * ReferenceAlreadyExistsException}.
 */
public interface VersionStore {

  /** The hash of the empty commit that has no parent. */
  String noAncestorHash();

  Reference getReference(String name);

  List<Reference> getReferences();

  /**
   * The commit to read: the head of {@code refName}, or {@code hashOnRef} when given, which must be
   * that head or one of its ancestors.
   */
  String hashOnReference(String refName, String hashOnRef);

  /** Creates a reference at {@code targetHash} (null: {@link #noAncestorHash()}). */
  Reference create(String name, ReferenceType type, String targetHash);

  Reference assign(String name, ReferenceType type, String expectedHash, String targetHash);

  void delete(String name, ReferenceType type, String expectedHash);

  /**
   * Commits the operations to {@code branch}; {@code expectedHash} (null: the current head) may be
   * an older head, and then only keys changed since it conflict. Returns the new head.
   */
  String commit(String branch, String expectedHash, CommitMeta meta, List<Operation> operations);

  /** Merges the commits of {@code fromHash} that {@code branch} lacks; returns the new head. */
  String merge(String fromHash, String branch, String expectedHash);

  /** Replays the given commits, oldest first, onto {@code branch}; returns the new head. */
  String transplant(String branch, String expectedHash, List<String> hashes);

  /** The values of the keys present at {@code hash}. */
  Map<ContentKey, Content> getValues(String hash, Collection<ContentKey> keys);

  /** All keys at {@code hash}, with their values. */
  List<KeyEntry> getKeys(String hash);

  /** The keys whose values differ between the two commits. */
  List<Diff> getDiffs(String fromHash, String toHash);

  /** The commit log from {@code hash}, newest first, down to (not including) the empty commit. */
  List<CommitMeta> getCommits(String hash);

  /** Every reference operation, newest first. */
  List<RefLogEntry> getRefLog();
}
