package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/** A named reference to a commit; JSON names its kind in the {@code type} field. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(value = Branch.class, name = "BRANCH"),
  @JsonSubTypes.Type(value = Tag.class, name = "TAG")
})
public interface Reference {

  String name();

  /** The commit the reference points at. */
  String hash();

  @JsonIgnore
  ReferenceType type();

  static Reference of(ReferenceType type, String name, String hash) {
    return type == ReferenceType.TAG ? new Tag(name, hash) : new Branch(name, hash);
  }
}
