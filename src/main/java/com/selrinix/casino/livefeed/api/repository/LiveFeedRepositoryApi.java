package com.selrinix.casino.livefeed.api.repository;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only view of live feed updates.
 */
public interface LiveFeedRepositoryApi {
    @NotNull
    StateFlow observeUpdates();
}
