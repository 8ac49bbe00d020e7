/*
 * Compose content function that draws a list with an item-click handler, using the Composer passed
 * as invoke's first argument: the game-play bottom bar for kind 0, or an offer carousel for any
 * other kind.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.OfferCarouselKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameListLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;

    /**
     * changedFlags is not stored, so both branches use updateChangedFlags(1).
     */
    public GameListLambda(int changedFlags, int kind, Modifier modifier, List items, Function1 onItemClick) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GamePlayBottomBarContent.renderBottomBar(flags, composer, this.modifier, this.items, this.onItemClick);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int carouselFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The carousel also gets a literal 5 ahead of the Composer, while the bottom bar
                // takes the flags and Composer first.
                OfferCarouselKt.OfferCarousel(this.items, this.onItemClick, this.modifier, 5, composer2, carouselFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
