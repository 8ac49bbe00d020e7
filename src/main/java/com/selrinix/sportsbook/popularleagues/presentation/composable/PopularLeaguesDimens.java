package com.selrinix.sportsbook.popularleagues.presentation.composable;

import org.jetbrains.annotations.NotNull;

public final class PopularLeaguesDimens {
  public static final float cardWidth = 238;
  @NotNull
  public static final androidx.compose.foundation.shape.g cardShape = androidx.compose.foundation.shape.h.b(12);
  public static final float cardHeight = 80;
  public static final float borderWidth = 1;
}
