package com.selrinix.casino.betanojackpots.domain.repository;

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * A source of jackpot wins.
 */
public interface BetanoJackpotsWinsSource {

    /**
     * Returns the flow of jackpot wins.
     */
    @NotNull
    Flow<BetanoJackpotWin> getWins();
}
