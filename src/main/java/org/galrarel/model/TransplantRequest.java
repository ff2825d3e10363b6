package org.galrarel.model;

import java.util.List;
import javax.validation.constraints.NotEmpty;

/** Replays the given commits of {@code fromRefName}, oldest first. */
public record TransplantRequest(String fromRefName, @NotEmpty List<String> hashesToTransplant) {}
