/*
 * Checks which requests the routing filter sends to the single-page UI. GETs on UI paths get the
 * same HTML as the root, while a POST, the REST API and the management paths under /q keep their
 * own handlers.
 */
package org.galrarel.server.filters;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
class SinglePageAppRoutingFilterTest {

  @Test
  void reroutesOnlyUiPathsToThePage() {
    // The root page is captured once so that later responses can be compared to it as text.
    String page = given().get("/").then().statusCode(200).contentType(containsString("text/html"))
        .body(containsString("/static/js/main.5db7c3dc.js")).extract().asString();
    given().get("/tree/main").then().statusCode(200).body(equalTo(page));
    given().post("/tree/main").then().body(not(equalTo(page)));
    given().get("/api/v2/trees").then().statusCode(200).body("references.name", hasItem("main"));
    given().get("/q/health/live").then().statusCode(200).body("status", equalTo("UP"));
  }
}
