/*
 * Exposes v1 reference and tree endpoints as thin adapters over TreeService. Each method packs its
 * path and query parameters into a RefSpec of name and hash, forwards it, and returns the
 * service's result as JSON. The hash slot carries hashOnRef for reads and expectedHash for writes,
 * so one service signature serves both. Bodies marked @Valid are bean-validated before the call,
 * and validation failures reach the 400 mappers.
 */
package org.galrarel.services.rest;

import javax.inject.Inject;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.galrarel.model.Branch;
import org.galrarel.model.CommitRequest;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MergeRequest;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferenceType;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.TransplantRequest;
import org.galrarel.services.impl.TreeService;
import org.galrarel.services.impl.TreeService.RefSpec;

/** API v1: references and their trees; reads take {@code hashOnRef}, writes {@code expectedHash}. */
@Path("v1/trees")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RestTreeResource {

  @Inject TreeService service;

  @GET
  public ReferencesResponse getAllReferences() {
    return service.references();
  }

  /** Creates the given reference at its hash, on {@code sourceRefName} when given. */
  @POST
  public Reference createReference(
      @QueryParam("sourceRefName") String sourceRefName, @NotNull Reference reference) {
    // The body's hash goes into the RefSpec hash slot and sourceRefName into its name slot, and
    // both are forwarded as given, null included.
    return service.create(reference.name(), reference.type(), new RefSpec(sourceRefName, reference.hash()));
  }

  @GET
  @Path("tree")
  public Reference getDefaultBranch() {
    // Both slots are null, so the service alone decides which reference is returned.
    return service.reference(new RefSpec(null, null));
  }

  @GET
  @Path("tree/{ref}")
  public Reference getReferenceByName(@PathParam("ref") String ref) {
    // The RefSpec has no hash, so the reference is resolved at its current head.
    return service.reference(new RefSpec(ref, null));
  }

  @GET
  @Path("tree/{ref}/entries")
  public EntriesResponse getEntries(
      @PathParam("ref") String ref, @QueryParam("hashOnRef") String hashOnRef) {
    // hashOnRef fills the RefSpec hash, so the entries can be read at a commit other than the
    // head.
    return service.entries(new RefSpec(ref, hashOnRef));
  }

  @GET
  @Path("tree/{ref}/log")
  public LogResponse getCommitLog(
      @PathParam("ref") String ref, @QueryParam("hashOnRef") String hashOnRef) {
    // This is the same RefSpec shape as getEntries, so the log can start at hashOnRef instead of
    // the head.
    return service.log(new RefSpec(ref, hashOnRef));
  }

  @PUT
  @Path("{referenceType}/{ref}")
  public Reference assignReference(
      @PathParam("referenceType") ReferenceType type,
      @PathParam("ref") String ref,
      @QueryParam("expectedHash") String expectedHash,
      @NotNull Reference target) {
    // expectedHash rides in the RefSpec hash as the head the client last saw. type arrives from
    // any-case text through ReferenceTypeParamConverterProvider.
    return service.assign(new RefSpec(ref, expectedHash), type, target);
  }

  @DELETE
  @Path("{referenceType}/{ref}")
  public Reference deleteReference(
      @PathParam("referenceType") ReferenceType type,
      @PathParam("ref") String ref,
      @QueryParam("expectedHash") String expectedHash) {
    // The service returns the deleted reference; type and expectedHash are passed exactly as for
    // assignReference.
    return service.delete(new RefSpec(ref, expectedHash), type);
  }

  @POST
  @Path("branch/{branchName}/commit")
  public Branch commitMultipleOperations(
      @PathParam("branchName") String branch,
      @QueryParam("expectedHash") String expectedHash,
      @NotNull @Valid CommitRequest request) {
    // The path is bound to the branch name and expectedHash fills the RefSpec hash; the request
    // body is validated before this call.
    return service.commit(new RefSpec(branch, expectedHash), request);
  }

  @POST
  @Path("branch/{branchName}/merge")
  public Branch mergeRefIntoBranch(
      @PathParam("branchName") String branch,
      @QueryParam("expectedHash") String expectedHash,
      @NotNull @Valid MergeRequest request) {
    // A merge takes the same RefSpec shape as a commit, with expectedHash as the head the client
    // expects.
    return service.merge(new RefSpec(branch, expectedHash), request);
  }

  @POST
  @Path("branch/{branchName}/transplant")
  public Branch transplantCommitsIntoBranch(
      @PathParam("branchName") String branch,
      @QueryParam("expectedHash") String expectedHash,
      @NotNull @Valid TransplantRequest request) {
    // A transplant takes the same RefSpec shape as a commit and merge.
    return service.transplant(new RefSpec(branch, expectedHash), request);
  }
}
