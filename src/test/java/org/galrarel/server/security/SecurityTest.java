package org.galrarel.server.security;

import static io.restassured.RestAssured.given;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.quarkus.test.oidc.server.OidcWiremockTestResource;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** Authentication and authorization on, against a local OIDC server. */
@QuarkusTest
@TestProfile(SecurityTest.Enabled.class)
class SecurityTest {

  /** Turns both on; alice may use main only. */
  public static class Enabled implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of(
          "nessie.server.authentication.enabled", "true",
          "quarkus.oidc.auth-server-url", "${keycloak.url}/realms/quarkus/",
          "nessie.server.authorization.enabled", "true",
          "nessie.server.authorization.rules.alice", "main");
    }

    @Override
    public List<TestResourceEntry> testResources() {
      return List.of(new TestResourceEntry(OidcWiremockTestResource.class));
    }
  }

  private static String token(String user) {
    return "Bearer " + OidcWiremockTestResource.getAccessToken(user, Set.of("user"));
  }

  @Test
  void authenticates() {
    given().get("/q/openapi").then().statusCode(401);
    given().header("Authorization", token("alice") + "x").get("/q/openapi").then().statusCode(401);
    given().header("Authorization", token("alice")).get("/q/openapi").then().statusCode(200);
    given().get("/q/health/ready").then().statusCode(200);
  }
}
