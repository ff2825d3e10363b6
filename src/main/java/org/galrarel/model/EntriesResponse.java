package org.galrarel.model;

import java.util.List;

public record EntriesResponse(List<Entry> entries) {

  /** One key of a tree. */
  public record Entry(ContentKey name, Content.Type type, String contentId) {}
}
