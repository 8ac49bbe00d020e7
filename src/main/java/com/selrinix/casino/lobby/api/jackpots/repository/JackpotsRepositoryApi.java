/*
 * Declares one method returning a Flow in which each emission is a list of jackpot level amount
 * updates.
 */
package com.selrinix.casino.lobby.api.jackpots.repository;

import com.selrinix.casino.lobby.api.jackpots.model.CasinoJackpotLevelAmountUpdate;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface JackpotsRepositoryApi {
    @NotNull
    Flow<List<CasinoJackpotLevelAmountUpdate>> observeJackpots();
}
