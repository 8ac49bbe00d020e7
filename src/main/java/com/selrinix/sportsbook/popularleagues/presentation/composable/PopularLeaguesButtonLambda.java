/*
 * Stores the arguments of one SpecialPopularLeaguesKt.SpecialLeagueButton call and replays it when
 * invoked with a Composer, returning Unit. The second invoke argument must be a non-null Integer,
 * or the cast or the getClass call throws.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.p1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopularLeaguesButtonLambda implements Function2 {
  public final String label;
  public final Function0 onClick;
  public final Modifier modifier;
  public final long textSize;
  public final long lineHeight;
  public final p1 textStyle;

  public PopularLeaguesButtonLambda(String label, Function0 onClick, Modifier modifier, long textSize, long lineHeight, p1 textStyle, final int n) {
    this.label = label;
    this.onClick = onClick;
    this.modifier = modifier;
    this.textSize = textSize;
    this.lineHeight = lineHeight;
    this.textStyle = textStyle;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final Composer composer = (Composer)p1;
    ((Integer)p2).getClass();
    // Flags come from the fixed value 1 on every call rather than from any captured state, and the
    // six stored values follow in constructor order.
    final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    SpecialPopularLeaguesKt.SpecialLeagueButton(this.label, this.onClick, this.modifier, this.textSize, this.lineHeight, this.textStyle, composer, changed);
    return Unit.INSTANCE;
  }
}
