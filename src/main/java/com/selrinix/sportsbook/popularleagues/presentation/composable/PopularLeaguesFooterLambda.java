/*
 * Captures two color values, a modifier and a click handler. When invoked, it replays
 * SpecialPopularLeaguesKt.SpecialLeagueTimer with them and the supplied Composer, returning Unit.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopularLeaguesFooterLambda implements Function2 {
  public final Function0 onClick;
  public final Modifier modifier;
  public final long startColor;
  public final long endColor;

  public PopularLeaguesFooterLambda(final int n, long startColor, long endColor, Modifier modifier, Function0 onClick) {
    this.onClick = onClick;
    this.modifier = modifier;
    this.startColor = startColor;
    this.endColor = endColor;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final Composer composer = (Composer)p1;
    ((Integer)p2).getClass();
    // SpecialLeagueTimer takes its flags first and the composer before modifier and onClick, so
    // this order must match its signature, not the field order.
    SpecialPopularLeaguesKt.SpecialLeagueTimer(RecomposeScopeImplKt.updateChangedFlags(1), this.startColor, this.endColor, composer, this.modifier, this.onClick);
    return Unit.INSTANCE;
  }
}
