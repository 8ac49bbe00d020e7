package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for SpecialLeagueItemsRow that reuses the original changed flags with bit 0
 * forced on.
 */
public final class PopularLeaguesRowLambda implements Function2 {
  public final List items;
  public final Function1 onItemClick;
  public final Modifier modifier;
  public final int spacing;
  public final androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement;
  public final androidx.compose.foundation.layout.Arrangement.Horizontal horizontalAlignment;
  public final androidx.compose.ui.Alignment.Vertical alignment;
  public final int changedFlags;

  public PopularLeaguesRowLambda(List items, Function1 onItemClick, Modifier modifier, final int spacing, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalAlignment, androidx.compose.ui.Alignment.Vertical alignment, final int n) {
    this.items = items;
    this.onItemClick = onItemClick;
    this.modifier = modifier;
    this.spacing = spacing;
    this.verticalArrangement = verticalArrangement;
    this.horizontalAlignment = horizontalAlignment;
    this.alignment = alignment;
    this.changedFlags = n;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final Composer composer = (Composer)p1;
    ((Integer)p2).getClass();
    // Forcing bit 0 makes the restarted call re-execute instead of skipping.
    final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
    SpecialPopularLeaguesKt.SpecialLeagueItemsRow(this.items, this.onItemClick, this.modifier, this.spacing, this.verticalArrangement, this.horizontalAlignment, this.alignment, composer, changed);
    return Unit.a;
  }
}
