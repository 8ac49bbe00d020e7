/*
 * Stores a color, a modifier, a click handler, a content lambda and changed flags. On invoke, it
 * re-runs PopularLeaguesKt.ClickableContainer with them and the supplied Composer, returning Unit.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopularLeaguesHeaderLambda implements Function2 {
  public final long color;
  public final Modifier modifier;
  public final Function0 onClick;
  public final ComposableLambdaImpl content;
  public final int changedFlags;

  public PopularLeaguesHeaderLambda(long color, Modifier modifier, Function0 onClick, ComposableLambdaImpl content, final int n) {
    this.color = color;
    this.modifier = modifier;
    this.onClick = onClick;
    this.content = content;
    // Unlike the button and item lambdas, this class keeps the caller's flags and reuses them on
    // each replay.
    this.changedFlags = n;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final Composer composer = (Composer)p1;
    ((Integer)p2).getClass();
    // Bit 0 is forced on, so a stored 4 becomes 5 before updateChangedFlags processes it.
    final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
    PopularLeaguesKt.ClickableContainer(this.color, this.modifier, this.onClick, this.content, composer, changed);
    return Unit.INSTANCE;
  }
}
