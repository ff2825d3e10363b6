package org.galrarel.model;

import java.util.Arrays;
import java.util.List;

/** The key of a content: a list of elements; its path form joins them with {@code .}. */
public record ContentKey(List<String> elements) {

  public ContentKey {
    if (elements == null || elements.isEmpty() || elements.stream().anyMatch(e -> e == null || e.isEmpty())) {
      throw new IllegalArgumentException("A content key needs one or more non-empty elements");
    }
    elements = List.copyOf(elements);
  }

  public static ContentKey of(String... elements) {
    return new ContentKey(Arrays.asList(elements));
  }

  public static ContentKey fromPathString(String path) {
    return new ContentKey(Arrays.asList(path.split("\\.", -1)));
  }

  public String toPathString() {
    return String.join(".", elements);
  }

  @Override
  public String toString() {
    return toPathString();
  }
}
