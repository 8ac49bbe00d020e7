package com.selrinix.network.base.response.interceptors.servererror;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Selects and runs the rule for a server error context; findRule returns null when no rule
 * matches.
 */
public interface ServerErrorHandler {

    boolean handlesStatusCode(int code);

    /**
     * Finds a matching rule for the given context, or null if none matches.
     */
    @Nullable ServerErrorRule findRule(@NotNull ServerErrorContext context);

    void dispatch(@NotNull ServerErrorContext context);

    void reset();
}
