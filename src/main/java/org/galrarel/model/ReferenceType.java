/*
 * The two kinds of reference; Reference.of builds a Tag only for TAG.
 */
package org.galrarel.model;

public enum ReferenceType {
  BRANCH,
  TAG
}
