/*
 * Turns a three-argument game click callback into a no-argument click action. Each invoke passes
 * three things to the callback: the captured game, its captured index boxed as an Integer, and
 * SpotlightGameClickOrigin.BANNER. It then returns Unit.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin;
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SpotlightBannerClickHandler implements Function0 {

    public final Function3 onClick;
    public final CasinoPixelPlusGameUiModel game;
    /**
     * Fixed when the handler is built, so a handler made for index 2 reports 2 on every click.
     */
    public final int index;

    public SpotlightBannerClickHandler(final Function3 onClick, final CasinoPixelPlusGameUiModel game, final int index) {
        this.onClick = onClick;
        this.game = game;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        final Integer position = this.index;
        // A click on the banner reports the banner as its origin.
        this.onClick.invoke(this.game, position, SpotlightGameClickOrigin.BANNER);
        return Unit.INSTANCE;
    }
}
