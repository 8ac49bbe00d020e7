package com.selrinix.casino.topwins.api.topwinners.repository;

import com.selrinix.casino.model.TopWinner;

import java.util.List;

import kotlinx.coroutines.flow.e;

import org.jetbrains.annotations.NotNull;

/**
 * Source of top winner lists as flows.
 */
public interface TopWinnersRepository {

  @NotNull
  e<List<TopWinner>> observeTopWinners();

  @NotNull
  e<List<TopWinner>> observeTopWinnersUpdates();
}
