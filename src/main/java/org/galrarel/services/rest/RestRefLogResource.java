/*
 * Serves the v1 ref log endpoint: a single GET wraps the VersionStore's whole ref log list, with
 * no paging or filter, in a RefLogResponse.
 */
package org.galrarel.services.rest;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.model.RefLogResponse;
import org.galrarel.services.impl.TreeService;

/** API v1: every reference operation, newest first. */
@Path("v1/reflogs")
@Produces(MediaType.APPLICATION_JSON)
public class RestRefLogResource {

  @Inject TreeService service;

  @GET
  public RefLogResponse getRefLog() {
    return new RefLogResponse(service.store().getRefLog());
  }
}
