package org.galrarel.model;

/** The branch after a commit, merge or transplant. */
public record CommitResponse(Reference targetBranch) {}
