/*
 * Takes session updates as a nullable token plus an initialized flag, and registers a non-null
 * CasinoJackpotProviderThumbAnalytics listener.
 */
package com.selrinix.facebook;

import common.helpers.analytics.casinoJackpotProviderThumb.CasinoJackpotProviderThumbAnalytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FacebookEvents {

  void onSessionChanged(@Nullable String token, boolean initialized);

  void registerListener(@NotNull CasinoJackpotProviderThumbAnalytics listener);
}
