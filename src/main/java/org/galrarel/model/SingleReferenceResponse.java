/*
 * Wraps one reference, a branch or a tag, as a response body.
 */
package org.galrarel.model;

public record SingleReferenceResponse(Reference reference) {}
