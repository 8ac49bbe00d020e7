package com.selrinix.network.base.response.interceptors.servererror;

import java.util.Set;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

public interface ServerErrorRule {

    int getPriority();

    int getErrorCode();

    /**
     * Rules are retryable unless they override this.
     */
    default boolean isRetryable() {
        return true;
    }

    /**
     * Returns the set of HTTP status codes this rule is responsible for.
     * Defaults to empty.
     */
    @NotNull
    default Set<Integer> getStatusCodes() {
        // By default a rule claims no status codes.
        return EmptySet.INSTANCE;
    }

    /**
     * Defaults to {@link RecoveryPolicy.Immediate}.
     */
    @NotNull
    default RecoveryPolicy getConfig() {
        return RecoveryPolicy.Immediate.INSTANCE;
    }

    /**
     * Must be implemented by every rule; there is no default.
     */
    boolean handle(@NotNull ServerErrorContext context);

    boolean matches(@NotNull ServerErrorContext context);
}
