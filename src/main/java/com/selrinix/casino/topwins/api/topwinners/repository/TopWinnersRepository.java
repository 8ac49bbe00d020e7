/*
 * Contract for supplying top winners as three separate non-null flows, where each emission is a
 * whole List of TopWinner.
 */
package com.selrinix.casino.topwins.api.topwinners.repository;

import com.selrinix.casino.model.TopWinner;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface TopWinnersRepository {

  @NotNull
  Flow<List<TopWinner>> getTopWinners();

  @NotNull
  Flow<List<TopWinner>> observeTopWinners();

  @NotNull
  Flow<List<TopWinner>> observeTopWinnersUpdates();
}
