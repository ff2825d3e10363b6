/*
 * Wraps a list of namespace contents as a response body.
 */
package org.galrarel.model;

import java.util.List;

public record NamespacesResponse(List<Namespace> namespaces) {}
