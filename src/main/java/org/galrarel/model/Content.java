package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/** A value kept under a {@link ContentKey}; JSON names its kind in the {@code type} field. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(value = IcebergTable.class, name = "ICEBERG_TABLE"),
  @JsonSubTypes.Type(value = DeltaLakeTable.class, name = "DELTA_LAKE_TABLE"),
  @JsonSubTypes.Type(value = Namespace.class, name = "NAMESPACE")
})
public interface Content {

  enum Type {
    ICEBERG_TABLE,
    DELTA_LAKE_TABLE,
    NAMESPACE
  }

  /** The content id, given by the store when the key is first put. */
  String id();

  Content withId(String id);

  @JsonIgnore
  Type type();
}
