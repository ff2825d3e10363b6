/*
 * Runs the server with authentication and authorization on, backed by a mock OIDC server started
 * as a test resource. Bearer tokens come from that mock for a named user. Missing, altered and
 * valid tokens are checked against the OpenAPI and health paths, then per-user reference rules
 * against commit, read and list calls.
 */
package org.galrarel.server.security;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.quarkus.test.oidc.server.OidcWiremockTestResource;
import io.restassured.specification.RequestSpecification;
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
      // The auth-server URL is resolved from a property the OIDC resource sets when it starts. The
      // last entry is the only reference rule this profile adds.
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
    // Asks the mock for a token for that subject carrying the single role user, so each request
    // identifies its user only through this header.
    return "Bearer " + OidcWiremockTestResource.getAccessToken(user, Set.of("user"));
  }

  private static RequestSpecification as(String user) {
    return given().header("Authorization", token(user)).contentType("application/json");
  }

  @Test
  void authenticates() {
    given().get("/q/openapi").then().statusCode(401).body("status", equalTo(401));
    // Appending a character alters the signature segment, so a token that fails verification is
    // rejected with 401 just like a missing one.
    given().header("Authorization", token("alice") + "x").get("/q/openapi").then().statusCode(401);
    as("alice").get("/q/openapi").then().statusCode(200);
    // Readiness stays reachable without any token.
    given().get("/q/health/ready").then().statusCode(200);
  }

  @Test
  void authorizes() {
    String commit = """
        {"commitMeta": {"message": "m", "author": "a"}, "operations": [{"type": "PUT",
         "key": {"elements": ["t"]},
         "content": {"type": "ICEBERG_TABLE", "metadataLocation": "m"}}]}""";
    as("alice").body(commit).post("/api/v2/trees/main/history/commit").then().statusCode(200);
    as("bob").body(commit).post("/api/v2/trees/main/history/commit").then().statusCode(403);
    as("alice").get("/api/v2/trees/main").then().statusCode(200);
    // dev lies outside alice's rule, so reading it is refused with 403.
    as("alice").get("/api/v2/trees/dev").then().statusCode(403);
    // A user without a rule still gets 200 on listing, but the references that user may not see
    // are filtered out, leaving an empty list rather than a 403.
    as("bob").get("/api/v2/trees").then().statusCode(200).body("references", empty());
  }
}
