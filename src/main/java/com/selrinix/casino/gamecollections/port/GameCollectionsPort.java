/*
 * Exposes whether game collections are on as a StateFlow, which can be read without waiting.
 */
package com.selrinix.casino.gamecollections.port;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface GameCollectionsPort {
    @NotNull
    StateFlow<Boolean> isEnabled();
}
