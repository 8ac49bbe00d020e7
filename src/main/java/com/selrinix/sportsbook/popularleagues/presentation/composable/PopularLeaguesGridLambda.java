/*
 * Replays a PopularLeaguesKt.PopularLeaguesSection call from stored item lists, a modifier, two
 * callbacks and a content lambda. invoke casts the first argument to Composer, checks that the
 * second is an Integer and returns Unit.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopularLeaguesGridLambda implements Function2 {
  /**
   * Both lists are held by reference, so changes their owner makes later show up in the next
   * replay.
   */
  public final ArrayList items;
  public final ArrayList selectedItems;
  public final Modifier modifier;
  public final Function1 onItemClick;
  public final Function1 onSelectionChange;
  public final Function2 content;

  public PopularLeaguesGridLambda(ArrayList items, ArrayList selectedItems, Modifier modifier, Function1 onItemClick, Function1 onSelectionChange, Function2 content, final int n) {
    this.items = items;
    this.selectedItems = selectedItems;
    this.modifier = modifier;
    this.onItemClick = onItemClick;
    this.onSelectionChange = onSelectionChange;
    this.content = content;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final Composer composer = (Composer)p1;
    ((Integer)p2).getClass();
    // The flags passed on are always derived from the constant 385, not from anything the
    // constructor received.
    final int changed = RecomposeScopeImplKt.updateChangedFlags(385);
    PopularLeaguesKt.PopularLeaguesSection(this.items, this.selectedItems, this.modifier, this.onItemClick, this.onSelectionChange, this.content, composer, changed);
    return Unit.INSTANCE;
  }
}
