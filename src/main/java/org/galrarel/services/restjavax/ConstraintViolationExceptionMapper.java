/*
 * Maps violated request constraints such as @NotNull to a 400 ErrorResponse. Being more specific
 * than ValidationExceptionMapper, it is the mapper JAX-RS picks for them.
 */
package org.galrarel.services.restjavax;

import javax.validation.ConstraintViolationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

/** Violated constraints on a request: 400. */
@Provider
public class ConstraintViolationExceptionMapper extends BaseExceptionMapper<ConstraintViolationException> {

  @Override
  public Response toResponse(ConstraintViolationException e) {
    return error(400, e);
  }
}
