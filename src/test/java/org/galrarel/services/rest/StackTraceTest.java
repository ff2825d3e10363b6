/*
 * Turns on sending server stack traces to clients through a test profile. It then checks that the
 * error body for a missing reference carries one, naming the exception behind the 404.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.util.Map;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(StackTraceTest.SendStackTrace.class)
class StackTraceTest {

  public static class SendStackTrace implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of("nessie.server.send-stacktrace-to-client", "true");
    }
  }

  @Test
  void errorsCarryTheStackTraceWhenSetTo() {
    // Under the default profile this field is null, as RestErrorsTest asserts.
    given().get("/api/v2/trees/nowhere").then().statusCode(404)
        .body("serverStackTrace", containsString("ReferenceNotFoundException"));
  }
}
