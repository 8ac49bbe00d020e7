/*
 * Dispatches on kind to render a single nullable string. Kind 1 draws it directly with the theme's
 * regular body typography. Kind 0 passes it to SportIcon, kind 2 to CaptionText, and any other
 * value to ThemedEventText, each with flags derived from 1. The one-argument constructor fixes
 * kind to 1; the other takes the kind explicitly.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketLayouts;
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopularLeaguesTextLambda implements Function2 {
  // Selects which composable this shared lambda invokes
  public final int kind;
  public final String text;

  public PopularLeaguesTextLambda(final String text) {
    this.kind = 1;
    this.text = text;
  }

  public PopularLeaguesTextLambda(final String text, final int changed, final int kind) {
    this.kind = kind;
    this.text = text;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final int kind = this.kind;
    final Composer composer = (Composer)p1;
    // Only kind 1 reads this value; the other branches derive their flags from the constant 1
    // instead.
    final int intValue = (Integer)p2;
    String text = null;
    switch (kind) {
      case 0: {
        PopularLeaguesKt.SportIcon(composer, RecomposeScopeImplKt.updateChangedFlags(1), this.text);
        return Unit.INSTANCE;
      }
      case 1: {
        // With intValue = 2 the first argument is false and bit 0 is 0, so the text may be
        // skipped; with 3 it is drawn.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
          final String text2 = this.text;
          // A null text is drawn as an empty string here, while the other kinds pass null through
          // unchanged.
          if (text2 == null) {
            text = "";
          }
          else {
            text = text2;
          }
          JavaComposeBridge.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.getTypography(composer).body.regular, composer, 0, 0, 131070);
          return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
      }
      case 2: {
        TableMarketLayouts.CaptionText(composer, RecomposeScopeImplKt.updateChangedFlags(1), this.text);
        return Unit.INSTANCE;
      }
      default: {
        ThemedEventCardKtKt.ThemedEventText(composer, RecomposeScopeImplKt.updateChangedFlags(1), this.text);
        return Unit.INSTANCE;
      }
    }
  }
}
