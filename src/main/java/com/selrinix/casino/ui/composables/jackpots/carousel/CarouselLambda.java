/*
 * One Function2 class forwards to one of three composables, chosen by which constructor built it.
 * Variant 0 calls JackpotCarousel, variant 1 calls TopWinsComponent, and variant 2 calls
 * MarketCardContent. Only items, flag and number keep the same type everywhere. dataArg,
 * callbackArg, stateArg and modifierArg hold different types per variant, and invoke casts them to
 * match. invoke treats its first argument as the Composer, ignores the second, and returns Unit
 * after forwarding.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.lobby.TopWinsKt;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.preeventpage.MarketUiModel;
import gr.valdelor.sportsbook.viewholders.events.MarketCardCallbacks;
import gr.valdelor.sportsbook.viewholders.events.MarketCardComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CarouselLambda implements Function2 {
    // Selects which composable this lambda forwards to
    public final int variant;
    /**
     * A JackpotCarouselStyle for variant 0, a Function3 for variant 1, a MarketUiModel for variant
     * 2.
     */
    public final Object dataArg;
    public final boolean flag;
    /**
     * A Function1 for variant 0, the second Function2 for variant 1, a UiText for variant 2.
     */
    public final Object callbackArg;
    /**
     * A ComposableLambdaImpl for variant 0, a LazyGridState for variant 1, MarketCardCallbacks for
     * variant 2.
     */
    public final Object stateArg;
    public final List items;
    /**
     * A Modifier in variants 0 and 2, but the first Function2 in variant 1.
     */
    public final Object modifierArg;
    /**
     * The changed-flags bitmask for variants 1 and 2; for variant 0 an ordinary int argument of
     * JackpotCarousel.
     */
    public final int number;

    /**
     * Builds variant 2, the market card forwarder.
     */
    public CarouselLambda(MarketUiModel marketUiModel, boolean flag, UiText uiText, MarketCardCallbacks marketCardCallbacks, List items, Modifier modifier, int number) {
        this.variant = 2;
        this.dataArg = marketUiModel;
        this.flag = flag;
        this.callbackArg = uiText;
        this.stateArg = marketCardCallbacks;
        this.items = items;
        this.modifierArg = modifier;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) this.modifierArg;
                JackpotCarouselStyle jackpotCarouselStyle = (JackpotCarouselStyle) this.dataArg;
                Function1 function1 = (Function1) this.callbackArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.stateArg;
                Composer composer = (Composer) obj;
                // Fixed flag constant for variant 0, because number is passed as a carousel
                // argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1572913);
                JackpotCarouselKt.JackpotCarousel(items, modifier, jackpotCarouselStyle, flag, number, function1, composableLambdaImpl, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Variant 1 reads its two Function2 values from modifierArg and callbackArg, in
                // the order its constructor stored them.
                Function2 function2 = (Function2) this.modifierArg;
                Function3 function3 = (Function3) this.dataArg;
                Function2 function22 = (Function2) this.callbackArg;
                LazyGridState lazyGridState = (LazyGridState) this.stateArg;
                Composer composer = (Composer) obj;
                // Setting bit 1 forces the forwarded call to recompose.
                int flags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                TopWinsKt.TopWinsComponent(items, flag, function2, function3, function22, lazyGridState, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here, which is how variant 2 is served.
            default: {
                MarketUiModel marketUiModel = (MarketUiModel) this.dataArg;
                UiText uiText = (UiText) this.callbackArg;
                MarketCardCallbacks marketCardCallbacks = (MarketCardCallbacks) this.stateArg;
                Modifier modifier = (Modifier) this.modifierArg;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                MarketCardComposables.MarketCardContent(marketUiModel, flag, uiText, marketCardCallbacks, items, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 0; the trailing changed argument is dropped.
     */
    public CarouselLambda(List items, Modifier modifier, JackpotCarouselStyle jackpotCarouselStyle, boolean flag, int number, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.variant = 0;
        this.items = items;
        this.modifierArg = modifier;
        this.dataArg = jackpotCarouselStyle;
        this.flag = flag;
        this.number = number;
        this.callbackArg = function1;
        this.stateArg = composableLambdaImpl;
    }

    /**
     * Builds variant 1; number here is the flags value used in invoke.
     */
    public CarouselLambda(List items, boolean flag, Function2 function2, Function3 function3, Function2 function22, LazyGridState lazyGridState, int number) {
        this.variant = 1;
        this.items = items;
        this.flag = flag;
        this.modifierArg = function2;
        this.dataArg = function3;
        this.callbackArg = function22;
        this.stateArg = lazyGridState;
        this.number = number;
    }
}
