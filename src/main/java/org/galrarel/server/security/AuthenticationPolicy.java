package org.galrarel.server.security;

import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;
import java.util.Set;
import javax.inject.Inject;
import javax.inject.Singleton;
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
    return identity.map(user -> user.isAnonymous() ? CheckResult.DENY : CheckResult.PERMIT);
  }
}
