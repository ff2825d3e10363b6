/*
 * Implements Persist on Cassandra, with objects in an objects table keyed by id and references in
 * a refs table keyed by name; the constructor creates both when missing. It takes its session from
 * the config and prepares every statement once, so each call only binds values. Reference writes
 * use lightweight transactions whose wasApplied result becomes the compare-and-set answer, while
 * object reads and writes are plain statements. The keyspace must exist before construction, which
 * createKeyspace handles through its own session.
 */
package org.galrarel.versioned.storage.cassandra;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.config.DefaultDriverOption;
import com.datastax.oss.driver.api.core.config.DriverConfigLoader;
import com.datastax.oss.driver.api.core.cql.PreparedStatement;
import com.datastax.oss.driver.api.core.cql.Row;
import com.datastax.oss.driver.api.core.cql.SimpleStatement;
import com.datastax.oss.protocol.internal.util.Bytes;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galrarel.versioned.storage.Persist;

/** Objects and references in two tables of a keyspace; references change by lightweight transactions. */
public class CassandraPersist implements Persist {

  private final CqlSession session;
  private final PreparedStatement fetch;
  private final PreparedStatement store;
  private final PreparedStatement fetchReference;
  private final PreparedStatement insertReference;
  private final PreparedStatement updateReference;
  private final PreparedStatement deleteReference;
  private final PreparedStatement references;

  /**
   * Creates the keyspace when missing, through a short session of its own: a session whose config
   * names a keyspace (as the Quarkus one does) cannot open before that keyspace exists.
   */
  public static void createKeyspace(List<String> contactPoints, String datacenter, String keyspace) {
    try (CqlSession session = CqlSession.builder().withConfigLoader(DriverConfigLoader.programmaticBuilder()
        .withStringList(DefaultDriverOption.CONTACT_POINTS, contactPoints)
        .withString(DefaultDriverOption.LOAD_BALANCING_LOCAL_DATACENTER, datacenter).build()).build()) {
      // SimpleStrategy with replication factor 1 keeps a single copy of each row in the cluster.
      createIfMissing(session, "KEYSPACE IF NOT EXISTS " + keyspace
          + " WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1}");
    }
  }

  /** Creates the tables when missing; the keyspace must exist (see {@link #createKeyspace}). */
  public CassandraPersist(CassandraBackendConfig config) {
    session = config.client();
    String keyspace = config.keyspace();
    createIfMissing(session, "TABLE IF NOT EXISTS " + keyspace + ".objects (id text PRIMARY KEY, data blob)");
    createIfMissing(session, "TABLE IF NOT EXISTS " + keyspace + ".refs (name text PRIMARY KEY, value text)");
    fetch = session.prepare("SELECT data FROM " + keyspace + ".objects WHERE id = ?");
    store = session.prepare("INSERT INTO " + keyspace + ".objects (id, data) VALUES (?, ?)");
    fetchReference = session.prepare("SELECT value FROM " + keyspace + ".refs WHERE name = ?");
    // IF NOT EXISTS applies the insert only when no row for the name exists, which matches a null
    // expected value.
    insertReference = session.prepare("INSERT INTO " + keyspace + ".refs (name, value) VALUES (?, ?) IF NOT EXISTS");
    // The IF value = ? condition applies the update only while the stored value equals the
    // expected one; values are bound as new value, name, expected.
    updateReference = session.prepare("UPDATE " + keyspace + ".refs SET value = ? WHERE name = ? IF value = ?");
    deleteReference = session.prepare("DELETE FROM " + keyspace + ".refs WHERE name = ? IF value = ?");
    references = session.prepare("SELECT name, value FROM " + keyspace + ".refs");
  }

  /** Schema changes wait for every node to agree, longer than the default request time-out. */
  private static void createIfMissing(CqlSession session, String what) {
    session.execute(SimpleStatement.newInstance("CREATE " + what).setTimeout(Duration.ofMinutes(1)));
  }

  @Override
  public byte[] fetch(String id) {
    Row row = session.execute(fetch.bind(id)).one();
    // one() gives null when no row matches, and that becomes the null Persist uses for a missing
    // object.
    return row == null ? null : Bytes.getArray(row.getByteBuffer(0));
  }

  @Override
  public void store(String id, byte[] data) {
    // A plain insert with no condition, so storing an id again overwrites the row.
    session.execute(store.bind(id, ByteBuffer.wrap(data)));
  }

  @Override
  public String fetchReference(String name) {
    Row row = session.execute(fetchReference.bind(name)).one();
    return row == null ? null : row.getString(0);
  }

  @Override
  public boolean compareAndSet(String name, String expected, String newValue) {
    // When both are null the call only asks that the reference be absent, so nothing is written
    // and a read answers it.
    if (expected == null && newValue == null) {
      return fetchReference(name) == null;
    }
    // wasApplied reports whether the lightweight transaction's condition held, so a stale expected
    // value or an already taken name yields false.
    return session.execute(expected == null ? insertReference.bind(name, newValue)
        : newValue == null ? deleteReference.bind(name, expected)
        : updateReference.bind(newValue, name, expected)).wasApplied();
  }

  @Override
  public Map<String, String> references() {
    Map<String, String> result = new HashMap<>();
    // Reads the whole refs table, with no filter.
    session.execute(references.bind()).forEach(row -> result.put(row.getString(0), row.getString(1)));
    return result;
  }
}
