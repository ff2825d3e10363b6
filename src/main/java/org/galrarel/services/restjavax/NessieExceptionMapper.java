package org.galrarel.services.restjavax;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.jboss.logging.Logger;
import org.jboss.resteasy.spi.Failure;

/**
 * The store's exceptions by type: not found 404, conflict or already exists 409, a bad argument
 * 400; any other failure is a 500 with the same body.
 */
@Provider
public class NessieExceptionMapper extends BaseExceptionMapper<Exception> {

  private static final Logger LOG = Logger.getLogger(NessieExceptionMapper.class);

  @Override
  public Response toResponse(Exception e) {
    int status;
    if (e instanceof Failure failure) {
      // RESTEasy's own outcomes, such as the answer to an OPTIONS request, keep their response
      return failure.getResponse() != null ? failure.getResponse() : error(failure.getErrorCode(), e);
    } else if (e instanceof ReferenceNotFoundException) {
      status = 404;
    } else if (e instanceof ReferenceConflictException || e instanceof ReferenceAlreadyExistsException) {
      status = 409;
    } else if (e instanceof IllegalArgumentException) {
      status = 400;
    } else {
      LOG.error("Request failed", e);
      status = 500;
    }
    return error(status, e);
  }
}
