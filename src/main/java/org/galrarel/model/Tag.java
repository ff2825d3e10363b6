/*
 * A tag reference: a name and the commit hash it points at.
 */
package org.galrarel.model;

public record Tag(String name, String hash) implements Reference {

  @Override
  public ReferenceType type() {
    return ReferenceType.TAG;
  }
}
