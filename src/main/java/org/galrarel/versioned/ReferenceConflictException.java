package org.galrarel.versioned;

/** An expected hash that is not the current one, or a key changed on both sides. */
public class ReferenceConflictException extends VersionStoreException {

  public ReferenceConflictException(String message) {
    super(message);
  }
}
