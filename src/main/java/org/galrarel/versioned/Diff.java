package org.galrarel.versioned;

import java.util.Optional;

import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;

/** The values of one key on the two sides of a diff; empty where the key is absent. */
public interface Diff {

  ContentKey getKey();

  Optional<Content> getFromValue();

  Optional<Content> getToValue();
}
