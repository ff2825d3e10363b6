/*
 * A branch reference: a name and the commit hash it points at.
 */
package org.galrarel.model;

public record Branch(String name, String hash) implements Reference {

  @Override
  public ReferenceType type() {
    return ReferenceType.BRANCH;
  }
}
