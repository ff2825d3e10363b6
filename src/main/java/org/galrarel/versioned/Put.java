package org.galrarel.versioned;

import javax.annotation.Nonnull;

import org.immutables.value.Value;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;

/** Used to represent setting the value of a key. */
@Value.Immutable
public interface Put extends Operation {

  Content getValue();

  @Nonnull
  static Put of(@Nonnull ContentKey key, @Nonnull Content value) {
    return ImmutablePut.builder().key(key).value(value).build();
  }
}
