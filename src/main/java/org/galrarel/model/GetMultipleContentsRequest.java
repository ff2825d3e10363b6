/*
 * Body of a multi-key content read: the keys to look up, none null.
 */
package org.galrarel.model;

import java.util.List;
import javax.validation.constraints.NotNull;

public record GetMultipleContentsRequest(@NotNull List<@NotNull ContentKey> requestedKeys) {}
