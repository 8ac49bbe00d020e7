package com.selrinix.casino.betanojackpots.domain.repository;

import com.selrinix.casino.betanojackpots.data.BetanoJackpotsWinsRepository$special$$inlined$mapNotNull$1;

import org.jetbrains.annotations.NotNull;

/**
 * A source of jackpot wins.
 */
public interface BetanoJackpotsWinsSource {

    /**
     * Returns the flow of jackpot wins.
     */
    @NotNull
    BetanoJackpotsWinsRepository$special$$inlined$mapNotNull$1 getWins();
}
