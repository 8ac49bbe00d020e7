/*
 * Restart lambda for the casino bottom sheet content. It keeps the arguments resolved in the last
 * composition, and when Compose re-invokes the scope with a composer and changed flags, it calls
 * CasinoBottomSheetContent again with those same arguments.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetLambda implements Function2 {
  public final Modifier modifier;
  public final androidx.compose.foundation.layout.PaddingValues insets;
  public final float contentHeight;
  /**
   * Holds the scroll state resolved in the last run, which is not necessarily the caller's
   * argument, so a restart keeps using that same state object.
   */
  public final ScrollState scrollState;

  /**
   * The trailing int is not stored; the restart always passes RecomposeScopeImplKt.updateChangedFlags(1).
   */
  public BottomSheetLambda(Modifier modifier, androidx.compose.foundation.layout.PaddingValues scaffoldInsets, float contentHeight, ScrollState scrollState, int i) {
    this.modifier = modifier;
    this.insets = scaffoldInsets;
    this.contentHeight = contentHeight;
    this.scrollState = scrollState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;

    ((Integer) obj2).getClass();

    // Because the stored values are passed straight back, a restart reproduces the last sheet
    // without the caller supplying anything again.
    CasinoBottomSheet.CasinoBottomSheetContent(
        modifier,
        insets,
        contentHeight,
        scrollState,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
