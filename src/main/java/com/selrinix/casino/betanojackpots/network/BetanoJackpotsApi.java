package com.selrinix.casino.betanojackpots.network;

import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotWinDto;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Streams of jackpot wins and multipliers, each keyed by a string.
 */
public interface BetanoJackpotsApi {

  /**
   * Emits each jackpot win.
   */
  @NotNull
  kotlinx.coroutines.flow.Flow<BetanoJackpotWinDto> getLatestWin();

  /**
   * Emits the jackpot multipliers by key.
   */
  @NotNull
  kotlinx.coroutines.flow.Flow<Map<String, Double>> getJackpotMultipliers();
}
