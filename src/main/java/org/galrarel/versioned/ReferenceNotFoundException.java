package org.galrarel.versioned;

/** A reference or commit that does not exist. */
public class ReferenceNotFoundException extends VersionStoreException {

  public ReferenceNotFoundException(String message) {
    super(message);
  }
}
