package com.selrinix.casino.topwins.network;

import com.selrinix.casino.topwins.network.model.TopWinnersResponseDto;

import kotlinx.coroutines.flow.c0;
import kotlinx.coroutines.flow.e;

import org.jetbrains.annotations.NotNull;

/**
 * Network side of top winners: fetched responses plus a connectivity flag.
 */
public interface TopWinnersNetworkSource {
  @NotNull
  e<TopWinnersResponseDto> fetchTopWinners();
  @NotNull
  public abstract c0<Boolean> isConnected();
}
