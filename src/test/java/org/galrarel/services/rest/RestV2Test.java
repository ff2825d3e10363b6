/*
 * Exercises the v2 REST endpoints: config, references addressed as name or name@hash, commits with
 * expected hashes, content and entry reads, gzip request bodies, diff, history, merge and
 * transplant. Tests that need branches create them at main's head through Api. They check both the
 * values returned and what later reads see.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.Api.branch;
import static org.galrarel.services.rest.Api.commit;
import static org.galrarel.services.rest.Api.commitBody;
import static org.galrarel.services.rest.Api.head;
import static org.galrarel.services.rest.Api.json;
import static org.galrarel.services.rest.Api.key;
import static org.galrarel.services.rest.Api.put;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.test.junit.QuarkusTest;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;
import org.junit.jupiter.api.Test;

@QuarkusTest
class RestV2Test {

  @Test
  void config() {
    given().get("/api/v2/config").then().statusCode(200)
        .body("defaultBranch", equalTo("main"), "minSupportedApiVersion", equalTo(1), "maxSupportedApiVersion", equalTo(2));
  }

  @Test
  void references() {
    String base = branch("v2refs");
    given().get("/api/v2/trees").then().statusCode(200).body("references.name", hasItem("v2refs"));
    String head = commit("v2refs", put("r.t", "s3://r"));
    // A tag created from a branch takes that branch's current head. The type query parameter
    // decides the kind, and the body names the source.
    json().queryParam("name", "v2tag").queryParam("type", "TAG").body(Map.of("type", "BRANCH", "name", "v2refs"))
        .post("/api/v2/trees").then().statusCode(200)
        .body("reference.type", equalTo("TAG"), "reference.hash", equalTo(head));
    // name@hash reads the reference as it was at that hash, not at its current head.
    given().get("/api/v2/trees/v2refs@" + base).then().statusCode(200).body("reference.hash", equalTo(base));
    // The tag moves from head back to base. The @head in the path is the hash the tag is expected
    // to hold now.
    json().queryParam("type", "TAG").body(Map.of("type", "BRANCH", "name", "v2refs", "hash", base))
        .put("/api/v2/trees/v2tag@" + head).then().statusCode(200).body("reference.hash", equalTo(base));
    // Lower-case tag is accepted as the type, and base is the tag's value after the reassignment.
    given().queryParam("type", "tag").delete("/api/v2/trees/v2tag@" + base).then().statusCode(200)
        .body("reference.name", equalTo("v2tag"));
    given().get("/api/v2/trees/v2tag").then().statusCode(404);
  }

  @Test
  void commitContentsEntries() {
    String base = branch("v2c");
    // Committing to v2c@base makes base the expected head, which holds because the branch is new.
    String head = commit("v2c@" + base, put("db.t1", "s3://b/t1.json"));
    String id = given().get("/api/v2/trees/v2c/contents/db.t1").then().statusCode(200)
        .body("content.type", equalTo("ICEBERG_TABLE"), "content.metadataLocation", equalTo("s3://b/t1.json"),
            "effectiveReference.hash", equalTo(head))
        .extract().path("content.id");
    // The missing key db.none is left out of the result instead of failing the call, so one
    // content comes back, with the id seen in the single read.
    json().body(Map.of("requestedKeys", List.of(key("db.t1"), key("db.none")))).post("/api/v2/trees/v2c/contents")
        .then().statusCode(200).body("contents", hasSize(1), "contents[0].content.id", equalTo(id));
    given().queryParam("key", "db.t1").get("/api/v2/trees/v2c/contents").then().statusCode(200)
        .body("contents[0].key.elements", contains("db", "t1"));
    given().get("/api/v2/trees/v2c/entries").then().statusCode(200)
        .body("entries.name.elements", contains(List.of("db", "t1")), "entries[0].type", equalTo("ICEBERG_TABLE"),
            "entries[0].contentId", equalTo(id));
    given().get("/api/v2/trees/v2c@" + base + "/contents/db.t1").then().statusCode(404);
  }

  @Test
  void gzipCompressedCommitBody() throws IOException {
    branch("v2gz");
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // The gzip stream is closed before the bytes are taken, because closing writes the trailer.
    // Bytes taken earlier would be an incomplete stream.
    try (GZIPOutputStream gzip = new GZIPOutputStream(body)) {
      gzip.write(new ObjectMapper().writeValueAsBytes(commitBody("gz", put("gz", "s3://gz"))));
    }
    // With Content-Encoding gzip the server inflates the body before parsing the JSON, and the
    // read below proves the commit landed.
    json().header("Content-Encoding", "gzip").body(body.toByteArray()).post("/api/v2/trees/v2gz/history/commit")
        .then().statusCode(200);
    given().get("/api/v2/trees/v2gz/contents/gz").then().statusCode(200).body("content.metadataLocation", equalTo("s3://gz"));
  }

  @Test
  void diff() {
    String base = branch("v2d");
    commit("v2d", put("d.t", "s3://d"));
    // The diff goes from base to v2d. from is null because the table did not exist at base, and to
    // holds its location.
    given().get("/api/v2/trees/v2d@" + base + "/diff/v2d").then().statusCode(200)
        .body("diffs", hasSize(1), "diffs[0].key.elements", contains("d", "t"), "diffs[0].from", nullValue(),
            "diffs[0].to.metadataLocation", equalTo("s3://d"));
  }

  @Test
  void history() {
    branch("v2h");
    String first = commit("v2h", put("h.a", "s3://a"));
    String second = commit("v2h", put("h.b", "s3://b"));
    // History lists the newest commit first. author comes from commitBody, and commitTime is
    // filled in by the server.
    given().get("/api/v2/trees/v2h/history").then().statusCode(200)
        .body("logEntries.commitMeta.hash", contains(second, first), "logEntries[0].commitMeta.parentHash", equalTo(first),
            "logEntries[0].commitMeta.author", equalTo("tester"), "logEntries[0].commitMeta.commitTime", notNullValue());
    // Read at first, the history holds just that one commit.
    given().get("/api/v2/trees/v2h@" + first + "/history").then().statusCode(200).body("logEntries", hasSize(1));
    // The HTTP metrics tag the URI with the route template, not with the concrete branch name.
    given().get("/q/metrics").then().body(containsString("uri=\"/api/v2/trees/{ref}/history\""));
  }

  @Test
  void merge() {
    String base = branch("v2m");
    branch("v2mt");
    commit("v2m", put("m.t", "s3://m"));
    // The expected hash for v2mt is base, its head since it was created from the same main head.
    json().body(Map.of("fromRefName", "v2m")).post("/api/v2/trees/v2mt@" + base + "/history/merge")
        .then().statusCode(200).body("targetBranch.name", equalTo("v2mt"));
    given().get("/api/v2/trees/v2mt/contents/m.t").then().statusCode(200);
  }

  @Test
  void transplant() {
    branch("v2t");
    branch("v2tt");
    commit("v2t", put("t.one", "s3://1"));
    String second = commit("v2t", put("t.two", "s3://2"));
    // Only second is transplanted, so v2tt gets t.two and not t.one.
    json().body(Map.of("fromRefName", "v2t", "hashesToTransplant", List.of(second)))
        .post("/api/v2/trees/v2tt/history/transplant").then().statusCode(200);
    given().get("/api/v2/trees/v2tt/entries").then().statusCode(200).body("entries.name.elements", contains(List.of("t", "two")));
  }
}
