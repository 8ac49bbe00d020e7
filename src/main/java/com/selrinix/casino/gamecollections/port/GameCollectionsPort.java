package com.selrinix.casino.gamecollections.port;

import kotlinx.coroutines.flow.t;

import org.jetbrains.annotations.NotNull;

/**
 * Reports whether game collections as a whole are switched on.
 */
public interface GameCollectionsPort {
    @NotNull
    t isEnabled();
}
