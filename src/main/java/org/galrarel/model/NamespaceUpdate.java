package org.galrarel.model;

import java.util.Map;
import java.util.Set;

/** Properties to set and to remove on a namespace. */
public record NamespaceUpdate(Map<String, String> propertyUpdates, Set<String> propertyRemovals) {}
