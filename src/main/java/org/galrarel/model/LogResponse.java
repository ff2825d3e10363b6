/*
 * Wraps a commit log for a response body; each entry holds one commit's meta.
 */
package org.galrarel.model;

import java.util.List;

/** Commits, newest first. */
public record LogResponse(List<LogEntry> logEntries) {

  public record LogEntry(CommitMeta commitMeta) {}
}
