package org.galrarel.services.restjavax;

import java.io.PrintWriter;
import java.io.StringWriter;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.eclipse.microprofile.config.ConfigProvider;
import org.galrarel.model.ErrorResponse;

/** Builds the one error body that every exception mapper of the API answers with. */
public abstract class BaseExceptionMapper<T extends Throwable> implements ExceptionMapper<T> {

  protected Response error(int status, Throwable e) {
    Response.Status known = Response.Status.fromStatusCode(status);
    String trace = null;
    // Read per error from the runtime config: providers are made at static init, and not as beans.
    if (ConfigProvider.getConfig().getValue("nessie.server.send-stacktrace-to-client", Boolean.class)) {
      StringWriter out = new StringWriter();
      e.printStackTrace(new PrintWriter(out));
      trace = out.toString();
    }
    return Response.status(status)
        .type(MediaType.APPLICATION_JSON_TYPE)
        .entity(new ErrorResponse(status, known == null ? "HTTP " + status : known.getReasonPhrase(), e.getMessage(), trace))
        .build();
  }
}
