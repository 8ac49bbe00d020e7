/*
 * Exposes whether top winners are enabled as an always-readable StateFlow.
 */
package com.selrinix.casino.topwins.port;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface TopWinnersPort {
  @NotNull
  StateFlow<Boolean> isEnabled();
}
