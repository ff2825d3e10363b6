package org.galrarel.model;

import java.util.List;

/** Reference operations, newest first. */
public record RefLogResponse(List<RefLogEntry> logEntries) {}
