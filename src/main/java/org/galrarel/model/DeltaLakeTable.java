/*
 * Delta Lake table content with its id and log location; withId copies the table under another id.
 */
package org.galrarel.model;

public record DeltaLakeTable(String id, String logLocation) implements Content {

  @Override
  public DeltaLakeTable withId(String id) {
    return new DeltaLakeTable(id, logLocation);
  }

  @Override
  public Type type() {
    return Type.DELTA_LAKE_TABLE;
  }
}
