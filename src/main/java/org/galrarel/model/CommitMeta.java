package org.galrarel.model;

import java.time.Instant;

/** What a commit records beside its operations; hash, time and parent are set by the store. */
public record CommitMeta(
    String hash, String message, String author, Instant commitTime, String parentHash) {}
