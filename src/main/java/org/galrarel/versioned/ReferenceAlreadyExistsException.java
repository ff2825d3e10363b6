package org.galrarel.versioned;

/** A reference name that is already taken. */
public class ReferenceAlreadyExistsException extends VersionStoreException {

  public ReferenceAlreadyExistsException(String message) {
    super(message);
  }
}
