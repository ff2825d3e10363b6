package org.galrarel.model;

import javax.validation.constraints.NotNull;

/** Merges {@code fromHash} (null: the head) of {@code fromRefName}. */
public record MergeRequest(@NotNull String fromRefName, String fromHash) {}
