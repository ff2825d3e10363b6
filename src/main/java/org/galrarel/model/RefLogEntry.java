package org.galrarel.model;

import java.time.Instant;
import java.util.List;

/** One reference operation (CREATE_REFERENCE, COMMIT, ASSIGN_REFERENCE, DELETE_REFERENCE, MERGE, TRANSPLANT). */
public record RefLogEntry(
    String refLogId,
    String refName,
    ReferenceType refType,
    String commitHash,
    String operation,
    Instant operationTime,
    List<String> sourceHashes) {}
