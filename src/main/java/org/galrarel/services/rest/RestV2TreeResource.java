/*
 * Exposes v2 reference, content and history endpoints over TreeService, with one service call per
 * method. Unlike v1, each {ref} segment is parsed into a RefSpec, so name and hash come from a
 * single path segment and no query parameters are needed. Content keys are parsed from their path
 * form by the ContentKey converter. Single references come back wrapped in
 * SingleReferenceResponse, and commit, merge and transplant results in CommitResponse. Writes take
 * the reference type as a required query parameter.
 */
package org.galrarel.services.rest;

import java.util.List;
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

import org.galrarel.model.CommitRequest;
import org.galrarel.model.CommitResponse;
import org.galrarel.model.ContentKey;
import org.galrarel.model.ContentResponse;
import org.galrarel.model.DiffResponse;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MergeRequest;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferenceType;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.SingleReferenceResponse;
import org.galrarel.model.TransplantRequest;
import org.galrarel.services.impl.TreeService;
import org.galrarel.services.impl.TreeService.RefSpec;

/** API v2: references and their trees; {@code {ref}} is {@code name} or {@code name@hash}. */
@Path("v2/trees")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RestV2TreeResource {

  @Inject TreeService service;

  @GET
  public ReferencesResponse getAllReferences() {
    return service.references();
  }

  /** Creates {@code name} at the given source reference (none: the empty commit). */
  @POST
  public SingleReferenceResponse createReference(
      @QueryParam("name") @NotNull String name,
      @QueryParam("type") @NotNull ReferenceType type,
      Reference source) {
    // A missing body is forwarded as a null RefSpec rather than as one with null fields.
    return new SingleReferenceResponse(
        service.create(name, type, source == null ? null : new RefSpec(source.name(), source.hash())));
  }

  @GET
  @Path("{ref}")
  public SingleReferenceResponse getReferenceByName(@PathParam("ref") RefSpec ref) {
    // The hash part of ref, when given, is passed to the service together with the name.
    return new SingleReferenceResponse(service.reference(ref));
  }

  @PUT
  @Path("{ref}")
  public SingleReferenceResponse assignReference(
      @PathParam("ref") RefSpec ref,
      @QueryParam("type") @NotNull ReferenceType type,
      @NotNull Reference target) {
    // The service receives the same RefSpec slot that v1 fills from expectedHash, so here the hash
    // after @ plays that role.
    return new SingleReferenceResponse(service.assign(ref, type, target));
  }

  @DELETE
  @Path("{ref}")
  public SingleReferenceResponse deleteReference(
      @PathParam("ref") RefSpec ref, @QueryParam("type") @NotNull ReferenceType type) {
    // As with assign, the hash in ref fills the slot that v1 takes from expectedHash.
    return new SingleReferenceResponse(service.delete(ref, type));
  }

  @GET
  @Path("{ref}/entries")
  public EntriesResponse getEntries(@PathParam("ref") RefSpec ref) {
    return service.entries(ref);
  }

  @GET
  @Path("{ref}/contents/{key}")
  public ContentResponse getContent(@PathParam("ref") RefSpec ref, @PathParam("key") ContentKey key) {
    // key is one path segment parsed by ContentKeyParamConverterProvider, so "a.b" names [a, b]. A
    // key that parsing rejects with IllegalArgumentException becomes a 400.
    return service.content(ref, key);
  }

  @GET
  @Path("{ref}/contents")
  public GetMultipleContentsResponse getSeveralContents(
      @PathParam("ref") RefSpec ref, @QueryParam("key") List<ContentKey> keys) {
    // Each repeated key query parameter is converted on its own; with none given, JAX-RS supplies
    // an empty list.
    return service.contents(ref, keys);
  }

  @POST
  @Path("{ref}/contents")
  public GetMultipleContentsResponse getMultipleContents(
      @PathParam("ref") RefSpec ref, @NotNull @Valid GetMultipleContentsRequest request) {
    // This makes the same service call as the GET form, but the keys come from the validated body.
    return service.contents(ref, request.requestedKeys());
  }

  @GET
  @Path("{from-ref}/diff/{to-ref}")
  public DiffResponse getDiff(@PathParam("from-ref") RefSpec from, @PathParam("to-ref") RefSpec to) {
    // Each side is its own path segment, so no "..." split is needed as it is in v1.
    return service.diff(from, to);
  }

  @GET
  @Path("{ref}/history")
  public LogResponse getCommitLog(@PathParam("ref") RefSpec ref) {
    // The whole RefSpec is forwarded, hash included.
    return service.log(ref);
  }

  @POST
  @Path("{ref}/history/commit")
  public CommitResponse commitMultipleOperations(
      @PathParam("ref") RefSpec ref, @NotNull @Valid CommitRequest request) {
    // As with the other writes, the hash in ref stands where v1 passes expectedHash.
    return new CommitResponse(service.commit(ref, request));
  }

  @POST
  @Path("{ref}/history/merge")
  public CommitResponse mergeRefIntoBranch(
      @PathParam("ref") RefSpec ref, @NotNull @Valid MergeRequest request) {
    // The merge target and its expected head both come from the one ref segment.
    return new CommitResponse(service.merge(ref, request));
  }

  @POST
  @Path("{ref}/history/transplant")
  public CommitResponse transplantCommitsIntoBranch(
      @PathParam("ref") RefSpec ref, @NotNull @Valid TransplantRequest request) {
    // The transplant target and its expected head both come from the one ref segment.
    return new CommitResponse(service.transplant(ref, request));
  }
}
