package com.selrinix.casino.betanojackpots.port;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Port to query the current state of the Betano Jackpots feature.
 */
public interface BetanoJackpotsPort {

    /**
     * Observable stream of the feature enabled/disabled state.
     */
    @NotNull
    StateFlow<Boolean> isEnabled();

    /**
     * Returns true if the feature is currently active, false otherwise.
     */
    boolean isActive();
}
