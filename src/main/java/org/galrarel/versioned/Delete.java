/*
 * Defines an immutable deletion operation that targets one content key.
 */
package org.galrarel.versioned;

import javax.annotation.Nonnull;

import org.immutables.value.Value;
import org.galrarel.model.ContentKey;

/**
 * Used to represent a deletion operation.
 */
@Value.Immutable
public interface Delete extends Operation {

  /**
   * Builds the deletion through the Immutables-generated builder, setting only the key before
   * calling build.
   */
  @Nonnull
  @jakarta.annotation.Nonnull
  public static Delete of(@Nonnull @jakarta.annotation.Nonnull ContentKey key) {
    return ImmutableDelete.builder().key(key).build();
  }
}
