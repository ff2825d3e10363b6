package org.galrarel.model;

import java.util.List;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/** A commit to make: its meta and its operations, applied in order. */
public record CommitRequest(
    @NotNull CommitMeta commitMeta, @NotNull List<@NotNull @Valid ContentOperation> operations) {

  /** A change to one key: {@code PUT} sets the content, {@code DELETE} removes the key. */
  public record ContentOperation(@NotNull Kind type, @NotNull ContentKey key, Content content) {

    public enum Kind {
      PUT,
      DELETE
    }
  }
}
