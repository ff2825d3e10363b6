/*
 * Builds the store stack as CDI singletons. persist() picks one storage backend and puts a cache
 * in front of it. versionStore() puts a PersistVersionStore on that Persist bean, then an optional
 * metrics and tracing proxy, then an optional authorization layer. Injection fixes the order: the
 * Persist bean exists before the VersionStore, and the VersionStore exists before the startup
 * observer. Every store call therefore shares one backend and one cache.
 */
package org.galrarel.quarkus;

import com.datastax.oss.driver.api.core.CqlSession;
import com.mongodb.client.MongoClient;
import io.agroal.api.AgroalDataSource;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Scope;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.security.identity.SecurityIdentity;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;
import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import org.galrarel.model.ReferenceType;
import org.galrarel.quarkus.config.QuarkusRocksConfig;
import org.galrarel.quarkus.config.QuarkusStoreConfig;
import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;
import org.galrarel.server.security.AuthorizingVersionStore;
import org.galrarel.versioned.PersistVersionStore;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.storage.CachingPersist;
import org.galrarel.versioned.storage.Persist;
import org.galrarel.versioned.storage.cassandra.CassandraBackendConfig;
import org.galrarel.versioned.storage.cassandra.CassandraPersist;
import org.galrarel.versioned.storage.dynamodb.DynamoPersist;
import org.galrarel.versioned.storage.inmemory.InMemoryPersist;
import org.galrarel.versioned.storage.jdbc.JdbcPersist;
import org.galrarel.versioned.storage.mongodb.MongoPersist;
import org.galrarel.versioned.storage.rocks.RocksPersist;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/**
 * Creates the backend chosen by {@code nessie.version.store.type} (touching only that backend's
 * client), the object cache in front of it and the version store, timed and traced when enabled.
 */
@Singleton
public class VersionStoreProducer {

  /** The name of the timer of store calls; its {@code method} tag names the call. */
  public static final String TIMER = "version.store.calls";

  @Produces
  @Singleton
  public Persist persist(
      VersionStoreConfig config,
      QuarkusStoreConfig storeConfig,
      QuarkusRocksConfig rocksConfig,
      Instance<AgroalDataSource> dataSource,
      Instance<CqlSession> cassandra,
      Instance<DynamoDbClient> dynamo,
      Instance<MongoClient> mongo,
      @ConfigProperty(name = "quarkus.cassandra.keyspace") String keyspace,
      @ConfigProperty(name = "quarkus.mongodb.database") String database) {
    // The switch has no default case, so every VersionStoreType constant needs its own case here,
    // or the switch expression does not compile.
    Persist backend = switch (config.getVersionStoreType()) {
      case IN_MEMORY -> new InMemoryPersist();
      case ROCKS -> new RocksPersist(rocksConfig.databasePath());
      case JDBC -> new JdbcPersist(dataSource.get());
      case CASSANDRA -> cassandra(cassandra, keyspace);
      case DYNAMODB -> new DynamoPersist(dynamo.get());
      case MONGODB -> new MongoPersist(mongo.get(), database);
    };
    // The capacity is configured in megabytes and turned into bytes; the long literals keep the
    // product out of int range, so the default 64 gives 67,108,864 bytes.
    return new CachingPersist(backend, storeConfig.cacheCapacityMb() * 1024L * 1024L);
  }

  /** The Quarkus session opens the keyspace it is configured with, so that keyspace is created first. */
  private static Persist cassandra(Instance<CqlSession> session, String keyspace) {
    // Contact points and datacenter are read from the config directly; missing contact points
    // become an empty list, while a missing local-datacenter makes getValue throw.
    Config settings = ConfigProvider.getConfig();
    CassandraPersist.createKeyspace(
        settings.getOptionalValues("quarkus.cassandra.contact-points", String.class).orElse(List.of()),
        settings.getValue("quarkus.cassandra.local-datacenter", String.class), keyspace);
    return new CassandraPersist(CassandraBackendConfig.builder().client(session.get()).keyspace(keyspace).build());
  }

  /**
   * The authorization layer sits outside the measuring proxy, so a call refused with 403 never
   * reaches the proxy and is neither timed nor traced.
   */
  @Produces
  @Singleton
  public VersionStore versionStore(
      Persist persist,
      QuarkusVersionStoreAdvancedConfig advanced,
      VersionStoreConfig config,
      MeterRegistry registry,
      Tracer tracer,
      QuarkusNessieAuthorizationConfig authorization,
      SecurityIdentity identity) {
    VersionStore store = measured(
        new PersistVersionStore(persist, advanced.commitRetries()), config, registry, tracer);
    return authorization.enabled()
        ? new AuthorizingVersionStore(store, authorization.rules(), identity)
        : store;
  }

  /**
   * When both switches are off, the store itself is returned with no proxy. Otherwise a single
   * dynamic proxy handler times and/or traces every interface call.
   */
  private static VersionStore measured(
      VersionStore store, VersionStoreConfig config, MeterRegistry registry, Tracer tracer) {
    boolean metrics = config.isMetricsEnabled();
    boolean tracing = config.isTracingEnabled();
    if (!metrics && !tracing) {
      return store;
    }
    return (VersionStore) Proxy.newProxyInstance(
        VersionStore.class.getClassLoader(), new Class<?>[] {VersionStore.class}, (proxy, method, args) -> {
          // The span is named after the called method, for example VersionStore.commit.
          Span span = tracing ? tracer.spanBuilder("VersionStore." + method.getName()).startSpan() : null;
          Timer.Sample sample = metrics ? Timer.start(registry) : null;
          // makeCurrent puts the span in context for the delegated call, so spans the store starts
          // nest under it. Try-with-resources accepts a null scope and closes a real one before
          // the finally block ends the span.
          try (Scope scope = span == null ? null : span.makeCurrent()) {
            // Method.invoke wraps anything the store throws in an InvocationTargetException.
            return method.invoke(store, args);
          } catch (InvocationTargetException e) {
            if (span != null) {
              span.recordException(e.getCause()).setStatus(StatusCode.ERROR);
            }
            // Rethrowing the cause hands callers the store's own exception, such as
            // ReferenceNotFoundException, rather than the reflection wrapper.
            throw e.getCause();
          } finally {
            if (sample != null) {
              // The timer is looked up on each call and tagged with the method name, so each
              // VersionStore method gets its own timer; failed calls are timed too.
              sample.stop(registry.timer(TIMER, "method", method.getName()));
            }
            if (span != null) {
              span.end();
            }
          }
        });
  }

  /**
   * Creates the default branch when it is missing, past any authorization: no user asks for it.
   */
  void createDefaultBranch(
      @Observes StartupEvent event,
      VersionStore versionStore,
      @ConfigProperty(name = "nessie.server.default-branch") String defaultBranch) {
    // Only the authorizing layer is unwrapped. A metrics or tracing proxy beneath it stays, so
    // these startup calls are still measured.
    VersionStore store = versionStore instanceof AuthorizingVersionStore authorizing
        ? authorizing.store()
        : versionStore;
    try {
      // Only ReferenceNotFoundException leads to creation; any other failure propagates out of the
      // observer.
      store.getReference(defaultBranch);
    } catch (ReferenceNotFoundException e) {
      try {
        // A null target hash creates the branch at the empty commit.
        store.create(defaultBranch, ReferenceType.BRANCH, null);
      } catch (ReferenceAlreadyExistsException createdMeanwhile) {
        // another server created it
      }
    }
  }
}
