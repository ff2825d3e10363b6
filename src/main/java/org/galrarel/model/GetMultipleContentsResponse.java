package org.galrarel.model;

import java.util.List;

/** The requested keys that exist, with their contents. */
public record GetMultipleContentsResponse(
    List<ContentWithKey> contents, Reference effectiveReference) {

  public record ContentWithKey(ContentKey key, Content content) {}
}
