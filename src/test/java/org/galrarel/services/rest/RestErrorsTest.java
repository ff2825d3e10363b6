/*
 * Checks the HTTP status and JSON error body the REST layer returns for missing references, stale
 * expected hashes, duplicates, malformed bodies, bad reference types, unmatched routes and
 * namespace misuse, across both API versions. Each failure case goes through error, so each one
 * also proves that the body carries status and reason and, under the default configuration, no
 * stack trace.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.Api.branch;
import static org.galrarel.services.rest.Api.commit;
import static org.galrarel.services.rest.Api.commitBody;
import static org.galrarel.services.rest.Api.json;
import static org.galrarel.services.rest.Api.put;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.ValidatableResponse;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

@QuarkusTest
class RestErrorsTest {

  /**
   * reason is the standard HTTP reason phrase for the status. serverStackTrace must be absent
   * because the default profile does not send it; StackTraceTest turns it on.
   */
  static void error(ValidatableResponse response, int status, String reason) {
    response.statusCode(status).body("status", equalTo(status), "reason", equalTo(reason), "serverStackTrace", nullValue());
  }

  @Test
  void unknownReferenceIs404() {
    error(given().get("/api/v2/trees/nowhere/entries").then(), 404, "Not Found");
    error(given().get("/api/v1/trees/tree/nowhere").then(), 404, "Not Found");
    error(json().body(commitBody("m", put("x", "s3://x"))).post("/api/v1/trees/branch/nowhere/commit").then(), 404, "Not Found");
  }

  @Test
  void staleExpectedHashAndConflictsAre409() {
    // base is the new branch's head. After the next commit it is stale, so the delete and the
    // commit below that name e409@base are refused.
    String base = branch("e409");
    commit("e409", put("x", "s3://x"));
    error(given().queryParam("type", "BRANCH").delete("/api/v2/trees/e409@" + base).then(), 409, "Conflict");
    error(json().body(commitBody("m", put("x", "s3://y"))).post("/api/v2/trees/e409@" + base + "/history/commit").then(), 409, "Conflict");
    // Creating a branch under an existing name conflicts as well.
    error(json().queryParam("name", "e409").queryParam("type", "BRANCH").body(Map.of("type", "BRANCH", "name", "main")).post("/api/v2/trees").then(), 409, "Conflict");
  }

  @Test
  void badBodiesAre400() {
    String commit = "/api/v2/trees/main/history/commit";
    error(json().body("{\"commitMeta\": {").post(commit).then(), 400, "Bad Request");
    // Well-formed JSON is also a 400 when it is wrong in shape: operations given as a number, an
    // unknown content type, a PUT without content, or a body without commitMeta.
    error(json().body("{\"commitMeta\": {\"message\": \"m\"}, \"operations\": 5}").post(commit).then(), 400, "Bad Request");
    error(json().body(commitBody("m", Map.of("type", "PUT", "key", Map.of("elements", List.of("x")), "content", Map.of("type", "NOPE"))))
        .post(commit).then(), 400, "Bad Request");
    error(json().body(commitBody("m", Map.of("type", "PUT", "key", Map.of("elements", List.of("x"))))).post(commit).then(), 400, "Bad Request");
    error(json().body(Map.of("operations", List.of())).post(commit).then(), 400, "Bad Request");
    error(given().get("/api/v2/trees/main/contents/a..b").then(), 400, "Bad Request");
    // A v1 diff path that names one reference and no from...to range is rejected.
    error(given().get("/api/v1/diffs/main").then(), 400, "Bad Request");
  }

  @Test
  void unknownReferenceTypeIs400() {
    error(json().body(Map.of("type", "BRANCH", "name", "main")).put("/api/v1/trees/banana/main").then(), 400, "Bad Request");
    error(given().queryParam("type", "banana").delete("/api/v2/trees/main").then(), 400, "Bad Request");
  }

  @Test
  void unknownRouteAndWrongMethodHaveTheErrorBody() {
    error(given().get("/api/v3/nothing").then(), 404, "Not Found");
    error(given().delete("/api/v2/config").then(), 405, "Method Not Allowed");
  }

  @Test
  void namespaceRules() {
    branch("ens");
    given().put("/api/v1/namespaces/namespace/ens/n").then().statusCode(200);
    error(given().put("/api/v1/namespaces/namespace/ens/n").then(), 409, "Conflict");
    error(given().get("/api/v1/namespaces/namespace/ens/missing").then(), 404, "Not Found");
    error(given().delete("/api/v1/namespaces/namespace/ens/missing").then(), 404, "Not Found");
    // Committing table n.t puts content under namespace n. Deleting n then conflicts, and the
    // namespace is still there with elements [n].
    commit("ens", put("n.t", "s3://t"));
    error(given().delete("/api/v1/namespaces/namespace/ens/n").then(), 409, "Conflict");
    given().get("/api/v1/namespaces/namespace/ens/n").then().statusCode(200).body("elements", equalTo(List.of("n")));
  }
}
