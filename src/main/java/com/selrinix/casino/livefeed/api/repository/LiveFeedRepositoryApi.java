/*
 * Exposes live feed games as a StateFlow of maps keyed by Integer, whose value is always the
 * latest map.
 */
package com.selrinix.casino.livefeed.api.repository;

import com.selrinix.casino.model.LiveFeedGame;

import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface LiveFeedRepositoryApi {
    @NotNull
    StateFlow<Map<Integer, LiveFeedGame>> observeUpdates();
}
