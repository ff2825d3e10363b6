package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;
import java.util.List;
import java.util.Map;

/** Small request helpers shared by the API tests. */
final class Api {

  private Api() {}

  static RequestSpecification json() {
    return given().contentType(ContentType.JSON);
  }

  static String head(String ref) {
    return given().get("/api/v2/trees/" + ref).then().statusCode(200).extract().path("reference.hash");
  }

  /** Creates a branch at the head of main and returns its hash. */
  static String branch(String name) {
    return json().queryParam("name", name).queryParam("type", "BRANCH")
        .body(Map.of("type", "BRANCH", "name", "main"))
        .post("/api/v2/trees").then().statusCode(200).extract().path("reference.hash");
  }

  static Map<String, Object> key(String path) {
    return Map.of("elements", List.of(path.split("\\.")));
  }

  static Map<String, Object> put(String key, String location) {
    return Map.of("type", "PUT", "key", key(key),
        "content", Map.of("type", "ICEBERG_TABLE", "metadataLocation", location));
  }

  static Map<String, Object> commitBody(String message, Object... operations) {
    return Map.of("commitMeta", Map.of("message", message, "author", "tester"), "operations", List.of(operations));
  }

  /** Commits through v2 on {@code ref} ({@code branch} or {@code branch@expectedHash}); returns the new head. */
  static String commit(String ref, Object... operations) {
    return json().body(commitBody("commit", operations)).post("/api/v2/trees/" + ref + "/history/commit")
        .then().statusCode(200).extract().path("targetBranch.hash");
  }
}
