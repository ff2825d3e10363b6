/*
 * Keeps namespaces on a reference as NAMESPACE content under a ContentKey built from the
 * namespace's elements. Reads go through keys and values, which resolve the reference to its
 * current head via TreeService.reference and then query the VersionStore at that hash. Writes go
 * through commit, which commits one Put or Delete on the branch and reads the stored value back
 * from the new head. Create, update and delete first read the head to check existence, then commit
 * in a separate call that carries no expected hash.
 */
package org.galrarel.services.rest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import javax.validation.constraints.NotNull;
import javax.ws.rs.ClientErrorException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response.Status;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.Namespace;
import org.galrarel.model.NamespaceUpdate;
import org.galrarel.model.NamespacesResponse;
import org.galrarel.services.impl.TreeService;
import org.galrarel.services.impl.TreeService.RefSpec;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.KeyEntry;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.VersionStore;

/** API v1: namespaces, kept as NAMESPACE contents under their own key and changed by commits. */
@Path("v1/namespaces")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RestNamespaceResource {

  /**
   * Supplies both the reference resolution and the VersionStore that every endpoint here uses.
   */
  @Inject TreeService service;

  @PUT
  @Path("namespace/{ref}/{name}")
  public Namespace createNamespace(
      @PathParam("ref") String ref, @PathParam("name") Namespace namespace) {
    // NamespaceParamConverterProvider filled in only the elements, and they alone form the key;
    // "a.b" gives the key [a, b].
    ContentKey key = new ContentKey(namespace.elements());
    // Any content under the key counts, not only a namespace, so creating over an existing
    // non-namespace key is also refused with 409.
    if (values(ref, key).containsKey(key)) {
      throw new ClientErrorException("Namespace '" + key + "' already exists", Status.CONFLICT);
    }
    // The namespace from the path, which carries only its elements, is committed; the value
    // returned is whatever the new head holds under the key.
    return commit(ref, "create namespace " + key, Put.of(key, namespace));
  }

  @GET
  @Path("namespace/{ref}/{name}")
  public Namespace getNamespace(@PathParam("ref") String ref, @PathParam("name") Namespace namespace) {
    ContentKey key = new ContentKey(namespace.elements());
    // A key holding some other content type fails this pattern match and is reported as missing,
    // the same as an absent key.
    if (values(ref, key).get(key) instanceof Namespace found) {
      return found;
    }
    throw new NotFoundException("Namespace '" + key + "' does not exist");
  }

  /** Deletes the namespace; refused while any key lies under it. */
  @DELETE
  @Path("namespace/{ref}/{name}")
  public void deleteNamespace(@PathParam("ref") String ref, @PathParam("name") Namespace namespace) {
    // getNamespace turns a missing namespace into a 404 before the emptiness check runs.
    ContentKey key = new ContentKey(getNamespace(ref, namespace).elements());
    // The key itself is excluded because under() also matches equal lists. Deleting [a] is refused
    // while [a, t] exists, but [ab] does not count, because elements are compared whole.
    if (keys(ref).stream().anyMatch(e -> !e.getKey().equals(key) && under(e.getKey(), key.elements()))) {
      throw new ClientErrorException("Namespace '" + key + "' is not empty", Status.CONFLICT);
    }
    // The value that commit reads back is discarded here.
    commit(ref, "delete namespace " + key, Delete.of(key));
  }

  @POST
  @Path("namespace/{ref}/{name}")
  public Namespace updateProperties(
      @PathParam("ref") String ref,
      @PathParam("name") Namespace namespace,
      @NotNull NamespaceUpdate update) {
    // The existing namespace supplies the id and elements that the new value keeps; if it is
    // absent, the call ends in a 404.
    Namespace existing = getNamespace(ref, namespace);
    // The properties are copied into a mutable map. Removals run before updates, so a key named in
    // both ends up with the updated value.
    Map<String, String> properties = new HashMap<>(existing.properties());
    if (update.propertyRemovals() != null) {
      properties.keySet().removeAll(update.propertyRemovals());
    }
    if (update.propertyUpdates() != null) {
      properties.putAll(update.propertyUpdates());
    }
    ContentKey key = new ContentKey(existing.elements());
    // The whole namespace value is replaced by a Put that carries the old id, the old elements and
    // the merged properties.
    return commit(ref, "update namespace " + key, Put.of(key, new Namespace(existing.id(), existing.elements(), properties)));
  }

  /** The namespaces on {@code ref}, only those under {@code name} when given. */
  @GET
  @Path("{ref}")
  public NamespacesResponse getNamespaces(@PathParam("ref") String ref, @QueryParam("name") Namespace prefix) {
    // Lists every key at the head of ref and keeps the NAMESPACE entries, casting the content the
    // store attached to each. With a prefix, a namespace equal to the prefix is included too.
    return new NamespacesResponse(
        keys(ref).stream()
            .filter(e -> e.getType() == Content.Type.NAMESPACE)
            .filter(e -> prefix == null || under(e.getKey(), prefix.elements()))
            .map(e -> (Namespace) e.getContent())
            .toList());
  }

  /**
   * True when key starts with prefix element by element. Equal lists count, and an empty prefix
   * matches every key.
   */
  private static boolean under(ContentKey key, List<String> prefix) {
    List<String> elements = key.elements();
    return elements.size() >= prefix.size() && elements.subList(0, prefix.size()).equals(prefix);
  }

  private List<KeyEntry> keys(String ref) {
    // The RefSpec has no hash, so the keys come from the reference's current head.
    return service.store().getKeys(service.reference(new RefSpec(ref, null)).hash());
  }

  private Map<ContentKey, Content> values(String ref, ContentKey... keys) {
    // Only the requested keys are looked up at the head; callers test for presence with
    // containsKey or get.
    return service.store().getValues(service.reference(new RefSpec(ref, null)).hash(), List.of(keys));
  }

  /** Commits the operation on branch {@code ref} and returns the namespace as stored. */
  private Namespace commit(String ref, String message, Operation operation) {
    VersionStore store = service.store();
    // ref is committed to as a branch with a null expected hash, so the store applies the
    // operation to whatever head it finds.
    String head = store.commit(ref, null, new CommitMeta(null, message, null, null, null), List.of(operation));
    // The value is read back from the new head, so the caller sees what the store made of it, such
    // as an id it assigned. The result is null when the key is no longer present.
    return (Namespace) store.getValues(head, List.of(operation.getKey())).get(operation.getKey());
  }
}
