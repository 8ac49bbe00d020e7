/*
 * Network-side contract that pairs a flow of top-winners response DTOs with a StateFlow connection
 * flag, which always holds a readable current value.
 */
package com.selrinix.casino.topwins.network;

import com.selrinix.casino.topwins.network.model.TopWinnersResponseDto;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface TopWinnersNetworkSource {
  @NotNull
  Flow<TopWinnersResponseDto> fetchTopWinners();
  @NotNull
  public abstract StateFlow<Boolean> isConnected();
}
