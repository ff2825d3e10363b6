package org.galrarel.model;

import java.util.List;

public record DiffResponse(List<DiffEntry> diffs) {

  /** A key and its contents on both sides; null where the key is absent. */
  public record DiffEntry(ContentKey key, Content from, Content to) {}
}
