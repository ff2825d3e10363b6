package org.galrarel.services.impl;

import java.util.List;
import java.util.Map;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.NotFoundException;

import org.galrarel.model.Branch;
import org.galrarel.model.CommitRequest;
import org.galrarel.model.CommitRequest.ContentOperation;
import org.galrarel.model.ConfigResponse;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.ContentResponse;
import org.galrarel.model.DiffResponse;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MergeRequest;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferenceType;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.TransplantRequest;
import org.galrarel.quarkus.config.QuarkusServerConfig;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.VersionStore;

/**
 * What the v1 and v2 resources do, on the store: they differ only in routes and parameter forms.
 * A null reference name means the default branch; a null hash the reference's head.
 */
@ApplicationScoped
public class TreeService {

  @Inject VersionStore store;
  @Inject QuarkusServerConfig config;

  /** A reference as a path names it: {@code name} or {@code name@hash}. */
  public record RefSpec(String name, String hash) {

    public static RefSpec parse(String ref) {
      int at = ref.indexOf('@');
      return at < 0 ? new RefSpec(ref, null) : new RefSpec(ref.substring(0, at), ref.substring(at + 1));
    }
  }

  public VersionStore store() {
    return store;
  }

  public ConfigResponse config() {
    return new ConfigResponse(config.defaultBranch(), 1, 2);
  }

  public ReferencesResponse references() {
    return new ReferencesResponse(store.getReferences());
  }

  /** The reference, pointing at the commit to read: its head, or {@code hashOnRef}. */
  public Reference reference(String name, String hashOnRef) {
    Reference ref = store.getReference(name == null ? config.defaultBranch() : name);
    return hashOnRef == null
        ? ref
        : Reference.of(ref.type(), ref.name(), store.hashOnReference(ref.name(), hashOnRef));
  }

  /** Creates a reference at {@code hash} on {@code sourceName} (its head when no hash is given). */
  public Reference create(String name, ReferenceType type, String sourceName, String hash) {
    return store.create(name, type, sourceName == null ? hash : store.hashOnReference(sourceName, hash));
  }

  public Reference assign(String name, ReferenceType type, String expectedHash, Reference target) {
    return store.assign(name, type, expectedHash, store.hashOnReference(target.name(), target.hash()));
  }

  /** Deletes the reference and returns it as it was. */
  public Reference delete(String name, ReferenceType type, String expectedHash) {
    Reference ref = store.getReference(name);
    store.delete(name, type, expectedHash);
    return ref;
  }

  public EntriesResponse entries(String ref, String hashOnRef) {
    return new EntriesResponse(
        store.getKeys(reference(ref, hashOnRef).hash()).stream()
            .map(e -> new EntriesResponse.Entry(e.getKey(), e.getType(), e.getContentId()))
            .toList());
  }

  public ContentResponse content(String ref, String hashOnRef, ContentKey key) {
    Reference effective = reference(ref, hashOnRef);
    Content content = store.getValues(effective.hash(), List.of(key)).get(key);
    if (content == null) {
      throw new NotFoundException("No content for key '" + key + "' on " + effective.name());
    }
    return new ContentResponse(content, effective);
  }

  public GetMultipleContentsResponse contents(String ref, String hashOnRef, List<ContentKey> keys) {
    Reference effective = reference(ref, hashOnRef);
    Map<ContentKey, Content> values = store.getValues(effective.hash(), keys);
    return new GetMultipleContentsResponse(
        keys.stream()
            .distinct()
            .filter(values::containsKey)
            .map(k -> new GetMultipleContentsResponse.ContentWithKey(k, values.get(k)))
            .toList(),
        effective);
  }

  public DiffResponse diff(RefSpec from, RefSpec to) {
    return new DiffResponse(
        store.getDiffs(reference(from.name(), from.hash()).hash(), reference(to.name(), to.hash()).hash())
            .stream()
            .map(d -> new DiffResponse.DiffEntry(d.getKey(), d.getFromValue().orElse(null), d.getToValue().orElse(null)))
            .toList());
  }

  public LogResponse log(String ref, String hashOnRef) {
    return new LogResponse(
        store.getCommits(reference(ref, hashOnRef).hash()).stream().map(LogResponse.LogEntry::new).toList());
  }

  public Branch commit(String branch, String expectedHash, CommitRequest request) {
    List<Operation> operations = request.operations().stream().map(TreeService::operation).toList();
    return new Branch(branch, store.commit(branch, expectedHash, request.commitMeta(), operations));
  }

  private static Operation operation(ContentOperation op) {
    if (op.type() == ContentOperation.Kind.DELETE) {
      return Delete.of(op.key());
    }
    if (op.content() == null) {
      throw new IllegalArgumentException("A PUT of '" + op.key() + "' needs a content");
    }
    return Put.of(op.key(), op.content());
  }

  public Branch merge(String branch, String expectedHash, MergeRequest request) {
    String from = store.hashOnReference(request.fromRefName(), request.fromHash());
    return new Branch(branch, store.merge(from, branch, expectedHash));
  }

  public Branch transplant(String branch, String expectedHash, TransplantRequest request) {
    return new Branch(branch, store.transplant(branch, expectedHash, request.hashesToTransplant()));
  }
}
