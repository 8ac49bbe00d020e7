/*
 * Holds one constant, itemSpacing, fixed at 18 as a float.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

public final class PopularLeaguesSizes {
  public static final float itemSpacing = 18;

}
