/*
 * Captures the ten arguments of one PopularAccasSectionKt.renderPopularAccas call together with
 * its changed flags, so the same call can be replayed later. The constructor only stores values.
 * invoke casts its first argument to Composer and requires the second to be a non-null Integer. It
 * then derives new flags from the stored ones and forwards every stored value in constructor
 * order, returning Unit.
 */
package com.selrinix.sportsbook.popularaccas.presentation;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopularAccasContentLambda implements Function2 {
  public final Modifier modifier;
  public final LazyListState listState;
  public final PaddingValues contentPadding;
  public final Arrangement.Horizontal verticalArrangement;
  public final androidx.compose.ui.Alignment.Vertical horizontalAlignment;
  public final FlingBehavior flingBehavior;
  public final boolean reverseLayout;
  public final float spacing;
  public final Function1 onItemClick;
  public final Function1 onScrollEnd;
  /**
   * Flags captured at construction; invoke ORs in bit 0 before handing them on, so a stored 6
   * reaches updateChangedFlags as 7.
   */
  public final int changedFlags;

  public PopularAccasContentLambda(Modifier modifier, LazyListState listState, PaddingValues contentPadding, Arrangement.Horizontal verticalArrangement, androidx.compose.ui.Alignment.Vertical horizontalAlignment, FlingBehavior flingBehavior, boolean reverseLayout, float spacing, Function1 onItemClick, Function1 onScrollEnd, final int changed) {
    this.modifier = modifier;
    this.listState = listState;
    this.contentPadding = contentPadding;
    this.verticalArrangement = verticalArrangement;
    this.horizontalAlignment = horizontalAlignment;
    this.flingBehavior = flingBehavior;
    this.reverseLayout = reverseLayout;
    this.spacing = spacing;
    this.onItemClick = onItemClick;
    this.onScrollEnd = onScrollEnd;
    this.changedFlags = changed;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    final Composer composer = (Composer)composerArg;
    ((Integer)changedArg).getClass();
    final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
    // Arguments go out in the order the constructor took them, followed by the composer, the
    // derived flags and a fixed 0.
    PopularAccasSectionKt.renderPopularAccas(this.modifier, this.listState, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flingBehavior, this.reverseLayout, this.spacing, this.onItemClick, this.onScrollEnd, composer, changed, 0);
    return Unit.INSTANCE;
  }
}
