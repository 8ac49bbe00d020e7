/*
 * Exposes the live feed enabled flag as a Boolean StateFlow holding its current value.
 */
package com.selrinix.casino.livefeed.port;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface LiveFeedPort {
    @NotNull
    StateFlow<Boolean> isEnabled();
}
