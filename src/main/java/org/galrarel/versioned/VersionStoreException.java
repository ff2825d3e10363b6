package org.galrarel.versioned;

/** Base of the store's failures. */
public class VersionStoreException extends RuntimeException {

  public VersionStoreException(String message) {
    super(message);
  }
}
