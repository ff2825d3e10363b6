package org.galrarel.server.security;

import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.smallrye.mutiny.Uni;
import io.vertx.core.json.Json;
import io.vertx.ext.web.RoutingContext;
import java.util.Set;
import javax.inject.Inject;
import javax.inject.Singleton;
import org.galrarel.model.ErrorResponse;
import org.galrarel.server.config.QuarkusNessieAuthenticationConfig;

/**
 * When authentication is on, refuses requests without an authenticated user (401) but on the
 * anonymous paths.
 */
@Singleton
public class AuthenticationPolicy implements HttpSecurityPolicy {

  @Inject QuarkusNessieAuthenticationConfig config;

  @Override
  public Uni<CheckResult> checkPermission(
      RoutingContext request, Uni<SecurityIdentity> identity, AuthorizationRequestContext context) {
    if (!config.enabled()
        || config.anonymousPaths().orElse(Set.of()).contains(request.normalizedPath())) {
      return Uni.createFrom().item(CheckResult.PERMIT);
    }
    return identity.onItem().transformToUni(user -> {
      if (!user.isAnonymous()) {
        return Uni.createFrom().item(CheckResult.PERMIT);
      }
      // Answers the 401 in the API's error body; the check then never completes, so nothing else answers.
      request.response().setStatusCode(401).putHeader("WWW-Authenticate", "Bearer")
          .putHeader("Content-Type", "application/json")
          .end(Json.encode(new ErrorResponse(401, "Unauthorized", "Authentication required", null)));
      return Uni.createFrom().nothing();
    });
  }
}
