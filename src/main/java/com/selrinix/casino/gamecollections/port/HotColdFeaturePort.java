/*
 * A StateFlow flag for the hot and cold games feature; reading its value never suspends.
 */
package com.selrinix.casino.gamecollections.port;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface HotColdFeaturePort {
    @NotNull
    StateFlow<Boolean> isEnabled();
}
