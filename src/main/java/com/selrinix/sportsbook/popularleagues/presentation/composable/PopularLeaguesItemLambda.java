/*
 * Holds the arguments of one PopularLeaguesKt.SponsorshipHeader call and replays it with the
 * supplied Composer, returning Unit. The second invoke argument must be a non-null Integer.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopularLeaguesItemLambda implements Function2 {
  public final String title;
  public final int index;
  public final Modifier modifier;
  public final long backgroundColor;
  public final long contentColor;
  public final int level;

  public PopularLeaguesItemLambda(String title, int index, Modifier modifier, long backgroundColor, long contentColor, final int n, final int level) {
    this.title = title;
    this.index = index;
    this.modifier = modifier;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.level = level;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final Composer composer = (Composer)p1;
    ((Integer)p2).getClass();
    final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    // level goes after the composer and flags, matching SponsorshipHeader's parameter order rather
    // than the field order; the flags always start from 1.
    PopularLeaguesKt.SponsorshipHeader(this.title, this.index, this.modifier, this.backgroundColor, this.contentColor, composer, changed, this.level);
    return Unit.INSTANCE;
  }
}
