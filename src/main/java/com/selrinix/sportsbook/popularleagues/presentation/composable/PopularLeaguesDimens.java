/*
 * Fixed card measurements for the popular leagues composables: 238 wide, 80 high, a border of 1,
 * and a 12-radius rounded shape built once.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

import arch.compose.JavaComposeBridge;

import org.jetbrains.annotations.NotNull;

public final class PopularLeaguesDimens {
  public static final float cardWidth = 238;
  @NotNull
  public static final androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(12);
  public static final float cardHeight = 80;
  public static final float borderWidth = 1;
}
