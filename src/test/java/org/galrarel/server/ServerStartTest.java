/*
 * Starts the application with its default configuration and checks three things: readiness reports
 * UP, the metrics endpoint serves text exposition with "# TYPE" lines, and the OpenAPI document is
 * served as YAML.
 */
package org.galrarel.server;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
class ServerStartTest {

  @Test
  void servesHealthMetricsAndOpenApi() {
    given().get("/q/health/ready").then().statusCode(200).body("status", equalTo("UP"));
    given().get("/q/metrics").then().statusCode(200).body(containsString("# TYPE"));
    given().get("/q/openapi").then().statusCode(200).body(containsString("openapi:"));
  }
}
