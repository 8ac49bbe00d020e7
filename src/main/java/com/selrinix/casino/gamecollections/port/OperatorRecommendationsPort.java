/*
 * A StateFlow flag that tells whether operator recommendations are enabled and can be observed for
 * changes.
 */
package com.selrinix.casino.gamecollections.port;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface OperatorRecommendationsPort {
    @NotNull
    StateFlow<Boolean> isEnabled();
}
