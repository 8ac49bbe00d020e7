/*
 * Declares a paged fetch of replay data by limit and offset.
 */
package com.selrinix.sportsbook.replay.network.datasource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// ---------------------------------------------------------
// Data Source
// ---------------------------------------------------------

public interface ReplayDataSource {

    /**
     * This is the Kotlin suspend signature, so the result comes back either through the
     * Continuation or as the return value.
     */
    @Nullable
    public abstract Object fetchPage(int limit, int offset, @NotNull Continuation $completion);

}
