/*
 * Maps any ValidationException that no more specific mapper takes to a 400 ErrorResponse.
 */
package org.galrarel.services.restjavax;

import javax.validation.ValidationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

/** A failed bean validation: 400. */
@Provider
public class ValidationExceptionMapper extends BaseExceptionMapper<ValidationException> {

  @Override
  public Response toResponse(ValidationException e) {
    return error(400, e);
  }
}
