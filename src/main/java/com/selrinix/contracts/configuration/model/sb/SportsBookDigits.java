/*
 * Exposes two nullable Integer starting digits, one for winning and one for losing.
 */
package com.selrinix.contracts.configuration.model.sb;

import org.jetbrains.annotations.Nullable;

public interface SportsBookDigits {

  @Nullable
  Integer getStartingWinningDigit();

  @Nullable
  Integer getStartingLosingDigit();
}
