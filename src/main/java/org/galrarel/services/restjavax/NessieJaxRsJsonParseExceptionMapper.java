/*
 * Turns Jackson's JsonParseException, raised for request bodies that are not well-formed JSON,
 * into a 400 ErrorResponse.
 */
package org.galrarel.services.restjavax;

import com.fasterxml.jackson.core.JsonParseException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

/** Malformed JSON: 400. */
@Provider
public class NessieJaxRsJsonParseExceptionMapper extends BaseExceptionMapper<JsonParseException> {

  @Override
  public Response toResponse(JsonParseException e) {
    return error(400, e);
  }
}
