package org.galrarel.model;

/** One content, with the reference and commit it was read from. */
public record ContentResponse(Content content, Reference effectiveReference) {}
