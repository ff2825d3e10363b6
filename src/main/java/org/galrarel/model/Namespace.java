/*
 * Namespace content: its id, name elements and properties; withId keeps both collections as they
 * are.
 */
package org.galrarel.model;

import java.util.List;
import java.util.Map;

public record Namespace(String id, List<String> elements, Map<String, String> properties)
    implements Content {

  /**
   * Null elements or properties become empty, and the rest are stored as unmodifiable copies;
   * Map.copyOf throws on a null key or value.
   */
  public Namespace {
    elements = elements == null ? List.of() : List.copyOf(elements);
    properties = properties == null ? Map.of() : Map.copyOf(properties);
  }

  @Override
  public Namespace withId(String id) {
    return new Namespace(id, elements, properties);
  }

  @Override
  public Type type() {
    return Type.NAMESPACE;
  }
}
