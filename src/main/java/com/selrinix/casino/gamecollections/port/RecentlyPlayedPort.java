package com.selrinix.casino.gamecollections.port;

import kotlinx.coroutines.flow.t;

import org.jetbrains.annotations.NotNull;

/**
 * Reports whether the recently played section is switched on.
 */
public interface RecentlyPlayedPort {
    @NotNull
    t isEnabled();
}
