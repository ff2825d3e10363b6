/*
 * Implements Persist over a JDBC data source with one table for objects and one for references,
 * both created by the constructor. Every call borrows a connection, runs one prepared statement
 * through query or update, and closes the connection, statement and result set again; SQL errors
 * become IllegalStateException. Compare-and-set succeeds when exactly one row changed. BYTEA and
 * ON CONFLICT DO NOTHING are PostgreSQL syntax.
 */
package org.galrarel.versioned.storage.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import javax.sql.DataSource;
import org.galrarel.versioned.storage.Persist;

/**
 * Objects and references in two tables, created when missing. Compare-and-set is one conditional
 * statement, so the database keeps it atomic.
 */
public class JdbcPersist implements Persist {

  private final DataSource dataSource;

  public JdbcPersist(DataSource dataSource) {
    this.dataSource = dataSource;
    update("CREATE TABLE IF NOT EXISTS catalog_objects (id VARCHAR PRIMARY KEY, data BYTEA NOT NULL)");
    update(
        "CREATE TABLE IF NOT EXISTS catalog_references (name VARCHAR PRIMARY KEY, value VARCHAR NOT NULL)");
  }

  @Override
  public byte[] fetch(String id) {
    return query(
        "SELECT data FROM catalog_objects WHERE id = ?", rows -> rows.next() ? rows.getBytes(1) : null, id);
  }

  @Override
  public void store(String id, byte[] data) {
    // ON CONFLICT DO NOTHING leaves an existing row untouched, so the first bytes stored for an id
    // stay.
    update("INSERT INTO catalog_objects (id, data) VALUES (?, ?) ON CONFLICT DO NOTHING", id, data);
  }

  @Override
  public String fetchReference(String name) {
    return query(
        "SELECT value FROM catalog_references WHERE name = ?",
        rows -> rows.next() ? rows.getString(1) : null,
        name);
  }

  @Override
  public boolean compareAndSet(String name, String expected, String newValue) {
    if (expected == null) {
      // With both null this only checks absence. Given a new value, the insert changes one row, or
      // none when the name already exists, and it relies on the table's column order of name then
      // value.
      return newValue == null
          ? fetchReference(name) == null
          : update("INSERT INTO catalog_references VALUES (?, ?) ON CONFLICT DO NOTHING", name, newValue) == 1;
    }
    if (newValue == null) {
      // The value = ? condition makes a stale expected value match no row, so the count is 0 and
      // the answer is false.
      return update("DELETE FROM catalog_references WHERE name = ? AND value = ?", name, expected) == 1;
    }
    return update(
        "UPDATE catalog_references SET value = ? WHERE name = ? AND value = ?", newValue, name, expected) == 1;
  }

  @Override
  public Map<String, String> references() {
    return query(
        "SELECT name, value FROM catalog_references",
        rows -> {
          Map<String, String> references = new HashMap<>();
          while (rows.next()) {
            references.put(rows.getString(1), rows.getString(2));
          }
          return references;
        });
  }

  /** Reads the result of a query. */
  private interface Reader<T> {
    T read(ResultSet rows) throws SQLException;
  }

  private <T> T query(String sql, Reader<T> reader, Object... parameters) {
    try (Connection connection = dataSource.getConnection();
        PreparedStatement statement = prepare(connection, sql, parameters);
        ResultSet rows = statement.executeQuery()) {
      return reader.read(rows);
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs a statement; returns the number of rows it changed. */
  private int update(String sql, Object... parameters) {
    try (Connection connection = dataSource.getConnection();
        PreparedStatement statement = prepare(connection, sql, parameters)) {
      return statement.executeUpdate();
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  private static PreparedStatement prepare(Connection connection, String sql, Object... parameters)
      throws SQLException {
    PreparedStatement statement = connection.prepareStatement(sql);
    for (int i = 0; i < parameters.length; i++) {
      // JDBC numbers parameters from 1, hence i + 1.
      statement.setObject(i + 1, parameters[i]);
    }
    return statement;
  }
}
