package org.galrarel.services.restjavax;

import java.io.PrintWriter;
import java.io.StringWriter;
import javax.inject.Inject;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.galrarel.model.ErrorResponse;
import org.galrarel.quarkus.config.QuarkusServerConfig;

/** Builds the one error body that every exception mapper of the API answers with. */
public abstract class BaseExceptionMapper<T extends Throwable> implements ExceptionMapper<T> {

  private boolean sendStacktrace;

  @Inject
  public void setConfig(QuarkusServerConfig config) {
    sendStacktrace = config.sendStacktraceToClient();
  }

  protected Response error(int status, Throwable e) {
    Response.Status known = Response.Status.fromStatusCode(status);
    String trace = null;
    if (sendStacktrace) {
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
