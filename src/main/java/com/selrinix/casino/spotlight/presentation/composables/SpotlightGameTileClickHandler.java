/*
 * Turns a three-argument game click callback into a one-argument Boolean callback. Invoke ignores
 * the Boolean's value. It then forwards the captured game, its boxed index and
 * SpotlightGameClickOrigin.GAME_TILE.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin;
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SpotlightGameTileClickHandler implements Function1 {

    public final Function3 onGameClick;
    public final CasinoPixelPlusGameUiModel game;
    public final int index;

    public SpotlightGameTileClickHandler(final Function3 onGameClick, final CasinoPixelPlusGameUiModel game, final int index) {
        this.onGameClick = onGameClick;
        this.game = game;
        this.index = index;
    }

    /**
     * The argument must be a Boolean. A null throws NullPointerException and any other type throws
     * ClassCastException, both before the callback runs.
     */
    @Override
    public final Object invoke(final Object p1) {
        ((Boolean)p1).booleanValue();
        final Integer position = this.index;
        // A click on the tile reports the tile as its origin.
        this.onGameClick.invoke(this.game, position, SpotlightGameClickOrigin.GAME_TILE);
        return Unit.INSTANCE;
    }
}
