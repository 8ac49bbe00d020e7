/*
 * Gives an item limit as a plain int, alongside a StateFlow flag that tells whether it is enabled.
 */
package com.selrinix.casino.gamecollections.port;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ItemLimitPort {
    int getItemLimit();

    @NotNull
    StateFlow<Boolean> isEnabled();
}
