/*
 * Turns Jackson's JsonMappingException, raised when request JSON does not fit the target type,
 * into a 400 ErrorResponse.
 */
package org.galrarel.services.restjavax;

import com.fasterxml.jackson.databind.JsonMappingException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

/** JSON of the wrong type or shape: 400. */
@Provider
public class NessieJaxRsJsonMappingExceptionMapper extends BaseExceptionMapper<JsonMappingException> {

  @Override
  public Response toResponse(JsonMappingException e) {
    return error(400, e);
  }
}
