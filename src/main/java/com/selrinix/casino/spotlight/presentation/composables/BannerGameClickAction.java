/*
 * Wraps a banner card click as a no-argument callback: invoking it passes the stored game model
 * and card index to the three-argument click handler, tagged with the BANNER origin, and returns
 * Unit.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin;
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BannerGameClickAction implements Function0 {
  public final Function3 onCardClicked;
  public final CasinoPixelPlusGameUiModel casinoPixelPlusGameUiModel;
  /**
   * Passed through unchanged as the handler's second argument; no range check is made here.
   */
  public final int cardIndex;

  public BannerGameClickAction(Function3 onCardClicked, CasinoPixelPlusGameUiModel gameUiModel, int cardIndex) {
    this.onCardClicked = onCardClicked;
    this.casinoPixelPlusGameUiModel = gameUiModel;
    this.cardIndex = cardIndex;
  }

  @Override
  public final Object invoke() {
    onCardClicked.invoke(
        casinoPixelPlusGameUiModel,
        cardIndex,
        SpotlightGameClickOrigin.BANNER
    );
    // Returning Unit.INSTANCE meets the Function0 contract that Kotlin callers expect.
    return Unit.INSTANCE;
  }
}
