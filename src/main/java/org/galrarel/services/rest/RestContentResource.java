/*
 * API v1 content reads. Both endpoints turn the ref and hashOnRef query parameters into a RefSpec
 * and delegate to TreeService. TreeService resolves the reference and hash through the store, so
 * authorization and not-found errors come from there.
 */
package org.galrarel.services.rest;

import javax.inject.Inject;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.impl.TreeService;
import org.galrarel.services.impl.TreeService.RefSpec;

/** API v1: contents on {@code ref} (default: the default branch), at {@code hashOnRef}. */
@Path("v1/contents")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RestContentResource {

  @Inject TreeService service;

  /**
   * Returns only the content and drops the effective reference; a key with no content on the
   * resolved commit gives TreeService's NotFoundException, a 404.
   */
  @GET
  @Path("{key}")
  public Content getContent(
      @PathParam("key") ContentKey key,
      @QueryParam("ref") String ref,
      @QueryParam("hashOnRef") String hashOnRef) {
    return service.content(new RefSpec(ref, hashOnRef), key).content();
  }

  @POST
  public GetMultipleContentsResponse getMultipleContents(
      @QueryParam("ref") String ref,
      @QueryParam("hashOnRef") String hashOnRef,
      @NotNull @Valid GetMultipleContentsRequest request) {
    // TreeService.contents leaves out keys that have no content and answers a repeated key once,
    // keeping the request's order.
    return service.contents(new RefSpec(ref, hashOnRef), request.requestedKeys());
  }
}
