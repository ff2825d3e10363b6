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
    return new SingleReferenceResponse(
        source == null
            ? service.create(name, type, null, null)
            : service.create(name, type, source.name(), source.hash()));
  }

  @GET
  @Path("{ref}")
  public SingleReferenceResponse getReferenceByName(@PathParam("ref") String ref) {
    RefSpec spec = RefSpec.parse(ref);
    return new SingleReferenceResponse(service.reference(spec.name(), spec.hash()));
  }

  @PUT
  @Path("{ref}")
  public SingleReferenceResponse assignReference(
      @PathParam("ref") String ref,
      @QueryParam("type") @NotNull ReferenceType type,
      @NotNull Reference target) {
    RefSpec spec = RefSpec.parse(ref);
    return new SingleReferenceResponse(service.assign(spec.name(), type, spec.hash(), target));
  }

  @DELETE
  @Path("{ref}")
  public SingleReferenceResponse deleteReference(
      @PathParam("ref") String ref, @QueryParam("type") @NotNull ReferenceType type) {
    RefSpec spec = RefSpec.parse(ref);
    return new SingleReferenceResponse(service.delete(spec.name(), type, spec.hash()));
  }

  @GET
  @Path("{ref}/entries")
  public EntriesResponse getEntries(@PathParam("ref") String ref) {
    RefSpec spec = RefSpec.parse(ref);
    return service.entries(spec.name(), spec.hash());
  }

  @GET
  @Path("{ref}/contents/{key}")
  public ContentResponse getContent(@PathParam("ref") String ref, @PathParam("key") ContentKey key) {
    RefSpec spec = RefSpec.parse(ref);
    return service.content(spec.name(), spec.hash(), key);
  }

  @GET
  @Path("{ref}/contents")
  public GetMultipleContentsResponse getSeveralContents(
      @PathParam("ref") String ref, @QueryParam("key") List<ContentKey> keys) {
    RefSpec spec = RefSpec.parse(ref);
    return service.contents(spec.name(), spec.hash(), keys);
  }

  @POST
  @Path("{ref}/contents")
  public GetMultipleContentsResponse getMultipleContents(
      @PathParam("ref") String ref, @NotNull @Valid GetMultipleContentsRequest request) {
    RefSpec spec = RefSpec.parse(ref);
    return service.contents(spec.name(), spec.hash(), request.requestedKeys());
  }

  @GET
  @Path("{from-ref}/diff/{to-ref}")
  public DiffResponse getDiff(@PathParam("from-ref") String from, @PathParam("to-ref") String to) {
    return service.diff(RefSpec.parse(from), RefSpec.parse(to));
  }

  @GET
  @Path("{ref}/history")
  public LogResponse getCommitLog(@PathParam("ref") String ref) {
    RefSpec spec = RefSpec.parse(ref);
    return service.log(spec.name(), spec.hash());
  }

  @POST
  @Path("{ref}/history/commit")
  public CommitResponse commitMultipleOperations(
      @PathParam("ref") String ref, @NotNull @Valid CommitRequest request) {
    RefSpec spec = RefSpec.parse(ref);
    return new CommitResponse(service.commit(spec.name(), spec.hash(), request));
  }

  @POST
  @Path("{ref}/history/merge")
  public CommitResponse mergeRefIntoBranch(
      @PathParam("ref") String ref, @NotNull @Valid MergeRequest request) {
    RefSpec spec = RefSpec.parse(ref);
    return new CommitResponse(service.merge(spec.name(), spec.hash(), request));
  }

  @POST
  @Path("{ref}/history/transplant")
  public CommitResponse transplantCommitsIntoBranch(
      @PathParam("ref") String ref, @NotNull @Valid TransplantRequest request) {
    RefSpec spec = RefSpec.parse(ref);
    return new CommitResponse(service.transplant(spec.name(), spec.hash(), request));
  }
}
