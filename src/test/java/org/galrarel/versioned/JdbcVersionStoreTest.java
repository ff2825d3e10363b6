/*
 * Runs the store tests on PostgreSQL through the JDBC backend. The extra test first checks that
 * readiness reports the database health check as UP. It then commits through the injected store
 * and opens a second store over a new JDBC persistence layer on the same data source, which must
 * return the same branch head and table content.
 */
package org.galrarel.versioned;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.agroal.api.AgroalDataSource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.enterprise.inject.Typed;
import javax.inject.Inject;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.ContentKey;
import org.galrarel.model.IcebergTable;
import org.galrarel.model.ReferenceType;
import org.galrarel.versioned.storage.jdbc.JdbcPersist;
import org.junit.jupiter.api.Test;

/** The backend test on JDBC; typed as itself, else VersionStoreTest is no longer one bean. */
@QuarkusTest
@Typed(JdbcVersionStoreTest.class)
@TestProfile(JdbcVersionStoreTest.Jdbc.class)
class JdbcVersionStoreTest extends BackendVersionStoreTest {

  /** The JDBC backend on the PostgreSQL database that .ci/run prepares. */
  public static class Jdbc implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of("nessie.version.store.type", "JDBC", "nessie.version.store.persist.cache-capacity-mb", "0",
          "quarkus.datasource.jdbc.url", "jdbc:postgresql://localhost:5432/catalog",
          "quarkus.datasource.username", "catalog", "quarkus.datasource.password", "catalog");
    }
  }

  /**
   * This is the application's connection pool, so the second store reads the same database the
   * injected store wrote to.
   */
  @Inject AgroalDataSource dataSource;

  @Test
  void keepsCommitsForANewStoreOnTheSameDatabase() {
    // Readiness lists each check with its status, and the GPath expression keeps the names of
    // those that are UP.
    given().get("/q/health/ready").then().statusCode(200)
        .body("checks.findAll { it.status == 'UP' }.name", hasItem("Database connections health check"));
    ContentKey key = ContentKey.of("t");
    // A random suffix keeps this branch apart from branches left by earlier runs on the same
    // database.
    String branch = store.create("kept-" + UUID.randomUUID(), ReferenceType.BRANCH, null).name();
    String head = store.commit(branch, null, new CommitMeta(null, "add t", "me", null, null),
        List.of(Put.of(key, new IcebergTable(null, "s3://t"))));
    // Built by hand rather than as a bean, so everything it reads comes through the new JDBC
    // persistence layer.
    VersionStore reopened = new PersistVersionStore(new JdbcPersist(dataSource), 1);
    assertEquals(head, reopened.getReference(branch).hash());
    assertEquals("s3://t", ((IcebergTable) reopened.getValues(head, List.of(key)).get(key)).metadataLocation());
  }
}
