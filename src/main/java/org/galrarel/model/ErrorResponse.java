package org.galrarel.model;

/** The body of every API error; the stack trace only when the server is set to send it. */
public record ErrorResponse(int status, String reason, String message, String serverStackTrace) {}
