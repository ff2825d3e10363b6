/*
 * Serves the v1 diff endpoint. It splits its one path segment at the first "..." into a from and a
 * to RefSpec, passes both to TreeService.diff, and returns the result as JSON.
 */
package org.galrarel.services.rest;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.model.DiffResponse;
import org.galrarel.services.impl.TreeService;
import org.galrarel.services.impl.TreeService.RefSpec;

/** API v1: the diff of {@code from...to}, each side {@code name} or {@code name@hash}. */
@Path("v1/diffs")
@Produces(MediaType.APPLICATION_JSON)
public class RestDiffResource {

  @Inject TreeService service;

  @GET
  @Path("{diff_params}")
  public DiffResponse getDiff(@PathParam("diff_params") String params) {
    int dots = params.indexOf("...");
    if (dots < 0) {
      throw new IllegalArgumentException("Expected 'from...to', got '" + params + "'");
    }
    // The +3 skips the separator, so "main...dev@ab" yields "main" and "dev@ab"; any later dots
    // stay on the to side.
    return service.diff(RefSpec.fromString(params.substring(0, dots)), RefSpec.fromString(params.substring(dots + 3)));
  }
}
