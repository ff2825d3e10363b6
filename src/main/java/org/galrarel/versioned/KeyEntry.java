package org.galrarel.versioned;

import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;

/** One key of a commit's tree. */
public interface KeyEntry {

  Content.Type getType();

  ContentKey getKey();

  String getContentId();

  /** The value, where the caller asked for it; else null. */
  Content getContent();
}
