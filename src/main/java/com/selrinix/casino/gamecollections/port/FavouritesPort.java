/*
 * Reports whether favourites are enabled as a StateFlow, which always holds a current value.
 */
package com.selrinix.casino.gamecollections.port;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface FavouritesPort {
    @NotNull
    StateFlow<Boolean> isEnabled();
}
