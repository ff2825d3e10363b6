/*
 * Wraps a VersionStore for one caller identity. Every method that names a reference passes the
 * name through check, which throws ForbiddenException unless allowed finds a matching rule;
 * getReferences filters the list instead of throwing. Reads by hash, getRefLog and noAncestorHash
 * delegate unchanged. No state is kept beyond the three components; rules are evaluated afresh on
 * each call against the principal name.
 */
package org.galrarel.server.security;

import io.quarkus.security.ForbiddenException;
import io.quarkus.security.identity.SecurityIdentity;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.RefLogEntry;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferenceType;
import org.galrarel.versioned.Diff;
import org.galrarel.versioned.KeyEntry;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.VersionStore;

/**
 * Passes an operation on to the store only when a rule (user-name regex to reference-name regex)
 * allows the caller the references it names, else refuses it (403). Lists show only allowed
 * references; reads by hash follow from the reference the hash was read on.
 */
public record AuthorizingVersionStore(
    VersionStore store, Map<String, String> rules, SecurityIdentity identity)
    implements VersionStore {

  /**
   * A rule applies when its key matches the whole user name and its value the whole reference
   * name, since String.matches needs a full match. For example, the rule "dev.*" to "feature/.*"
   * lets user devA use feature/x but not main. With an empty map nothing is allowed.
   */
  private boolean allowed(String reference) {
    String user = identity.getPrincipal().getName();
    return rules.entrySet().stream()
        .anyMatch(rule -> user.matches(rule.getKey()) && reference.matches(rule.getValue()));
  }

  /**
   * Returns the name unchanged so it can be checked inline in the delegated call's arguments; the
   * check runs before the store is touched.
   */
  private String check(String reference) {
    if (!allowed(reference)) {
      String user = identity.getPrincipal().getName();
      throw new ForbiddenException("User '" + user + "' may not use reference '" + reference + "'");
    }
    return reference;
  }

  @Override
  public String noAncestorHash() {
    return store.noAncestorHash();
  }

  @Override
  public Reference getReference(String name) {
    return store.getReference(check(name));
  }

  @Override
  public List<Reference> getReferences() {
    // Filters instead of throwing, so a user with no matching rule gets an empty list.
    return store.getReferences().stream().filter(reference -> allowed(reference.name())).toList();
  }

  @Override
  public String hashOnReference(String refName, String hashOnRef) {
    // Only the reference name is checked; the store resolves the hash on that reference.
    return store.hashOnReference(check(refName), hashOnRef);
  }

  @Override
  public Reference create(String name, ReferenceType type, String targetHash) {
    return store.create(check(name), type, targetHash);
  }

  @Override
  public Reference assign(String name, ReferenceType type, String expectedHash, String targetHash) {
    return store.assign(check(name), type, expectedHash, targetHash);
  }

  @Override
  public void delete(String name, ReferenceType type, String expectedHash) {
    store.delete(check(name), type, expectedHash);
  }

  @Override
  public String commit(
      String branch, String expectedHash, CommitMeta meta, List<Operation> operations) {
    return store.commit(check(branch), expectedHash, meta, operations);
  }

  @Override
  public String merge(String fromHash, String branch, String expectedHash) {
    // Only the target branch is checked here. fromHash arrives already resolved; TreeService.merge
    // gets it from hashOnReference, which checks the source name.
    return store.merge(fromHash, check(branch), expectedHash);
  }

  @Override
  public String transplant(String branch, String expectedHash, List<String> hashes) {
    return store.transplant(check(branch), expectedHash, hashes);
  }

  /**
   * Reads by hash delegate with no check.
   */
  @Override
  public Map<ContentKey, Content> getValues(String hash, Collection<ContentKey> keys) {
    return store.getValues(hash, keys);
  }

  @Override
  public List<KeyEntry> getKeys(String hash) {
    return store.getKeys(hash);
  }

  @Override
  public List<Diff> getDiffs(String fromHash, String toHash) {
    return store.getDiffs(fromHash, toHash);
  }

  @Override
  public List<CommitMeta> getCommits(String hash) {
    return store.getCommits(hash);
  }

  @Override
  public List<RefLogEntry> getRefLog() {
    return store.getRefLog();
  }
}
