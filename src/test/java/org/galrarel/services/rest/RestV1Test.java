/*
 * Exercises the v1 REST endpoints end to end on one running server: config, reference create,
 * read, reassign and delete, commits, merge and transplant, content lookup, diffs, namespaces and
 * the reference log. Tests that need branches make their own, prefixed v1, and set them up with
 * the shared Api helpers, which mostly go through v2. Both API versions must therefore see the
 * same store.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.Api.branch;
import static org.galrarel.services.rest.Api.commit;
import static org.galrarel.services.rest.Api.commitBody;
import static org.galrarel.services.rest.Api.json;
import static org.galrarel.services.rest.Api.key;
import static org.galrarel.services.rest.Api.put;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;

import io.quarkus.test.junit.QuarkusTest;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

@QuarkusTest
class RestV1Test {

  @Test
  void config() {
    given().get("/api/v1/config").then().statusCode(200).body("defaultBranch", equalTo("main"), "maxSupportedApiVersion", equalTo(2));
  }

  @Test
  void trees() {
    // Creates the branch from main by sourceRefName. The v1 response is the reference itself, so
    // name and hash sit at the top level instead of under reference as in v2.
    String base = json().queryParam("sourceRefName", "main").body(Map.of("type", "BRANCH", "name", "v1t"))
        .post("/api/v1/trees").then().statusCode(200).body("name", equalTo("v1t")).extract().path("hash");
    given().get("/api/v1/trees").then().statusCode(200).body("references.name", hasItem("v1t"));
    given().get("/api/v1/trees/tree").then().statusCode(200).body("name", equalTo("main"));
    String head = commit("v1t", put("a.t", "s3://a"));
    given().get("/api/v1/trees/tree/v1t").then().statusCode(200).body("hash", equalTo(head));
    given().get("/api/v1/trees/tree/v1t/entries").then().statusCode(200).body("entries", hasSize(1));
    // At hashOnRef base the branch is read as it was before the commit, so it has no entries.
    given().queryParam("hashOnRef", base).get("/api/v1/trees/tree/v1t/entries").then().body("entries", hasSize(0));
    given().get("/api/v1/trees/tree/v1t/log").then().statusCode(200).body("logEntries.commitMeta.hash", contains(head));
    json().body(Map.of("type", "TAG", "name", "v1tag", "hash", base)).post("/api/v1/trees").then().statusCode(200);
    // Reassigning the tag to v1t's current head requires the tag's present hash, base. The type is
    // lower case in this path and upper case in the delete, and both are accepted.
    json().queryParam("expectedHash", base).body(Map.of("type", "BRANCH", "name", "v1t"))
        .put("/api/v1/trees/tag/v1tag").then().statusCode(200).body("hash", equalTo(head));
    given().queryParam("expectedHash", head).delete("/api/v1/trees/TAG/v1tag").then().statusCode(200);
    given().get("/api/v1/trees/tree/v1tag").then().statusCode(404);
  }

  @Test
  void commitMergeTransplant() {
    String base = branch("v1c");
    branch("v1m");
    branch("v1x");
    String first = json().queryParam("expectedHash", base).body(commitBody("one", put("c.one", "s3://1")))
        .post("/api/v1/trees/branch/v1c/commit").then().statusCode(200).body("name", equalTo("v1c")).extract().path("hash");
    String second = commit("v1c", put("c.two", "s3://2"));
    // v1m was created from main right after v1c, so its head is also base. Merging from first
    // brings c.one but not c.two.
    json().queryParam("expectedHash", base).body(Map.of("fromRefName", "v1c", "fromHash", first))
        .post("/api/v1/trees/branch/v1m/merge").then().statusCode(200);
    given().get("/api/v1/trees/tree/v1m/entries").then().body("entries.name.elements", contains(List.of("c", "one")));
    // Transplanting only second applies that commit's change alone, so v1x ends with c.two and
    // without c.one.
    json().body(Map.of("fromRefName", "v1c", "hashesToTransplant", List.of(second)))
        .post("/api/v1/trees/branch/v1x/transplant").then().statusCode(200);
    given().get("/api/v1/trees/tree/v1x/entries").then().body("entries.name.elements", contains(List.of("c", "two")));
  }

  @Test
  void contents() {
    String base = branch("v1k");
    commit("v1k", put("k.t", "s3://k"));
    given().queryParam("ref", "v1k").get("/api/v1/contents/k.t").then().statusCode(200)
        .body("type", equalTo("ICEBERG_TABLE"), "metadataLocation", equalTo("s3://k"));
    // At base the key did not exist yet, so the lookup returns 404.
    given().queryParam("ref", "v1k").queryParam("hashOnRef", base).get("/api/v1/contents/k.t").then().statusCode(404);
    json().queryParam("ref", "v1k").body(Map.of("requestedKeys", List.of(key("k.t")))).post("/api/v1/contents")
        .then().statusCode(200).body("contents[0].content.metadataLocation", equalTo("s3://k"));
  }

  @Test
  void diffs() {
    String base = branch("v1d");
    commit("v1d", put("d.t", "s3://d"), put("d.u", "s3://u"));
    // The path reads v1d...v1d@base, from the current head to the base hash. For d.t the from side
    // holds the table and the to side is null.
    given().get("/api/v1/diffs/v1d..." + "v1d@" + base).then().statusCode(200)
        .body("diffs", hasSize(2), "diffs[0].from.metadataLocation", equalTo("s3://d"), "diffs[0].to", equalTo(null));
  }

  @Test
  void namespaces() {
    branch("v1n");
    given().put("/api/v1/namespaces/namespace/v1n/a").then().statusCode(200).body("elements", contains("a"));
    String id = given().put("/api/v1/namespaces/namespace/v1n/a.b").then().statusCode(200).extract().path("id");
    json().body(Map.of("propertyUpdates", Map.of("k", "v", "x", "y"))).post("/api/v1/namespaces/namespace/v1n/a.b")
        .then().statusCode(200);
    json().body(Map.of("propertyRemovals", List.of("x"))).post("/api/v1/namespaces/namespace/v1n/a.b").then().statusCode(200);
    // The updates keep the id captured at creation, and after x is removed only k remains.
    given().get("/api/v1/namespaces/namespace/v1n/a.b").then().statusCode(200)
        .body("id", equalTo(id), "properties", equalTo(Map.of("k", "v")));
    // Filtering by name a matches both a and a.b.
    given().queryParam("name", "a").get("/api/v1/namespaces/v1n").then().statusCode(200).body("namespaces", hasSize(2));
    given().delete("/api/v1/namespaces/namespace/v1n/a.b").then().statusCode(204);
    given().get("/api/v1/namespaces/v1n").then().body("namespaces.elements", contains(List.of("a")));
  }

  @Test
  void refLog() {
    String hash = branch("v1r");
    // Index 0 is the newest entry, which is the creation just made.
    given().get("/api/v1/reflogs").then().statusCode(200)
        .body("logEntries[0].refName", equalTo("v1r"), "logEntries[0].operation", equalTo("CREATE_REFERENCE"),
            "logEntries[0].commitHash", equalTo(hash));
  }
}
