/*
 * Wraps a list of references; TreeService.references fills it from the store.
 */
package org.galrarel.model;

import java.util.List;

public record ReferencesResponse(List<Reference> references) {}
