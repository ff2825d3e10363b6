package org.galrarel.versioned;

import org.galrarel.model.ContentKey;

/** A change to one key, made by a commit. */
public interface Operation {

  ContentKey getKey();
}
