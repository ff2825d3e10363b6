/*
 * Serves GET v1/config as JSON from TreeService.config: the configured default branch and API
 * versions 1 to 2.
 */
package org.galrarel.services.rest;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.model.ConfigResponse;
import org.galrarel.services.impl.TreeService;

@Path("v1/config")
@Produces(MediaType.APPLICATION_JSON)
public class RestConfigResource {

  @Inject TreeService service;

  @GET
  public ConfigResponse getConfig() {
    return service.config();
  }
}
