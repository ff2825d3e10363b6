package org.galrarel.services.impl;

import java.util.List;
import java.util.Map;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.NotFoundException;

import org.eclipse.microprofile.config.inject.ConfigProperty;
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
  @ConfigProperty(name = "nessie.server.default-branch")
  String defaultBranch;

  /**
   * A reference and a commit on it: the path form {@code name} or {@code name@hash}, or the
   * parameters name and hashOnRef / expectedHash.
   */
  public record RefSpec(String name, String hash) {

    /** Reads the path form; JAX-RS finds it by this name for parameters of this type. */
    public static RefSpec fromString(String ref) {
      int at = ref.indexOf('@');
      return at < 0 ? new RefSpec(ref, null) : new RefSpec(ref.substring(0, at), ref.substring(at + 1));
    }
  }

  public VersionStore store() {
    return store;
  }

  public ConfigResponse config() {
    return new ConfigResponse(defaultBranch, 1, 2);
  }

  public ReferencesResponse references() {
    return new ReferencesResponse(store.getReferences());
  }

  /** The reference (none: the default branch), pointing at its head or at the given hash. */
  public Reference reference(RefSpec spec) {
    Reference ref = store.getReference(spec.name() == null ? defaultBranch : spec.name());
    return spec.hash() == null
        ? ref
        : Reference.of(ref.type(), ref.name(), store.hashOnReference(ref.name(), spec.hash()));
  }

  /**
   * Creates a reference at the source's commit: its hash on its name (no hash: the head), the
   * hash alone when it names no reference, the empty commit when there is no source.
   */
  public Reference create(String name, ReferenceType type, RefSpec source) {
    String hash =
        source == null ? null
            : source.name() == null ? source.hash()
            : store.hashOnReference(source.name(), source.hash());
    return store.create(name, type, hash);
  }

  public Reference assign(RefSpec ref, ReferenceType type, Reference target) {
    return store.assign(ref.name(), type, ref.hash(), store.hashOnReference(target.name(), target.hash()));
  }

  /** Deletes the reference and returns it as it was. */
  public Reference delete(RefSpec ref, ReferenceType type) {
    Reference deleted = store.getReference(ref.name());
    store.delete(ref.name(), type, ref.hash());
    return deleted;
  }

  public EntriesResponse entries(RefSpec ref) {
    return new EntriesResponse(
        store.getKeys(reference(ref).hash()).stream()
            .map(e -> new EntriesResponse.Entry(e.getKey(), e.getType(), e.getContentId()))
            .toList());
  }

  public ContentResponse content(RefSpec ref, ContentKey key) {
    Reference effective = reference(ref);
    Content content = store.getValues(effective.hash(), List.of(key)).get(key);
    if (content == null) {
      throw new NotFoundException("No content for key '" + key + "' on " + effective.name());
    }
    return new ContentResponse(content, effective);
  }

  public GetMultipleContentsResponse contents(RefSpec ref, List<ContentKey> keys) {
    Reference effective = reference(ref);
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
        store.getDiffs(reference(from).hash(), reference(to).hash())
            .stream()
            .map(d -> new DiffResponse.DiffEntry(d.getKey(), d.getFromValue().orElse(null), d.getToValue().orElse(null)))
            .toList());
  }

  public LogResponse log(RefSpec ref) {
    return new LogResponse(
        store.getCommits(reference(ref).hash()).stream().map(LogResponse.LogEntry::new).toList());
  }

  /** Commits on the branch {@code ref} names, with its hash as the expected head. */
  public Branch commit(RefSpec ref, CommitRequest request) {
    List<Operation> operations = request.operations().stream().map(TreeService::operation).toList();
    return new Branch(ref.name(), store.commit(ref.name(), ref.hash(), request.commitMeta(), operations));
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

  public Branch merge(RefSpec ref, MergeRequest request) {
    String from = store.hashOnReference(request.fromRefName(), request.fromHash());
    return new Branch(ref.name(), store.merge(from, ref.name(), ref.hash()));
  }

  public Branch transplant(RefSpec ref, TransplantRequest request) {
    return new Branch(ref.name(), store.transplant(ref.name(), ref.hash(), request.hashesToTransplant()));
  }
}
