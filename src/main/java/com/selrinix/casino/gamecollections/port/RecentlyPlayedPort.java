/*
 * Exposes the recently played feature's on/off switch as a StateFlow that can be observed.
 */
package com.selrinix.casino.gamecollections.port;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface RecentlyPlayedPort {
    @NotNull
    StateFlow<Boolean> isEnabled();
}
