/*
 * Checks that calls on the version store bean are timed and published as metrics once the profile
 * switches store metrics and tracing on. The test calls the store directly rather than over HTTP,
 * then reads the metrics endpoint.
 */
package org.galrarel.quarkus;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.util.Map;
import javax.inject.Inject;

import org.galrarel.versioned.VersionStore;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(VersionStoreMetricsTest.MetricsOn.class)
class VersionStoreMetricsTest {

  public static class MetricsOn implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of("nessie.version.store.metrics.enable", "true", "nessie.version.store.trace.enable", "true");
    }
  }

  @Inject VersionStore store;

  @Test
  void storeCallsAreTimed() {
    // One direct call is enough for a timer count line tagged with this method name to appear.
    store.getReferences();
    given().get("/q/metrics").then().statusCode(200)
        .body(containsString("version_store_calls_seconds_count{method=\"getReferences\""));
  }
}
