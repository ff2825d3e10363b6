/*
 * The server settings sent to clients: the default branch and the supported API versions.
 */
package org.galrarel.model;

public record ConfigResponse(
    String defaultBranch, int minSupportedApiVersion, int maxSupportedApiVersion) {}
