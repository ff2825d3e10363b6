package org.galrarel.server.rest;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.services.restjavax.BaseExceptionMapper;

/** JAX-RS and RESTEasy failures (unknown route, wrong method, ...): their status, the API's body. */
@Provider
public class ResteasyExceptionMapper extends BaseExceptionMapper<WebApplicationException> {

  @Override
  public Response toResponse(WebApplicationException e) {
    return error(e.getResponse().getStatus(), e);
  }
}
