/*
 * Supplies a stream of jackpot values, where each emission is a map from string keys to double
 * amounts.
 */
package com.selrinix.casino.lobby.jackpots.network;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface JackpotsSource {
    @NotNull
    Flow<Map<String, Double>> observeJackpots();
}
