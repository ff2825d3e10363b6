/*
 * Iceberg table content with its id and metadata location; withId copies the table under another
 * id.
 */
package org.galrarel.model;

public record IcebergTable(String id, String metadataLocation) implements Content {

  @Override
  public IcebergTable withId(String id) {
    return new IcebergTable(id, metadataLocation);
  }

  @Override
  public Type type() {
    return Type.ICEBERG_TABLE;
  }
}
