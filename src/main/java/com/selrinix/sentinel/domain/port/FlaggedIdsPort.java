/*
 * Suspending source of integer ids; fetchFlaggedIds completes with a non-null List through its
 * continuation.
 */
package com.selrinix.sentinel.domain.port;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlaggedIdsPort {
    @Nullable
    Object fetchFlaggedIds(@NotNull Continuation<? super @NotNull List<Integer>> continuation);
}
