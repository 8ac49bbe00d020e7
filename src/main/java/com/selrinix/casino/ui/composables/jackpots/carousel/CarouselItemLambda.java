/*
 * One Function2 class forwards to one of three unrelated composables, chosen by which constructor
 * built it. Variant 0 calls JackpotCarousel, variant 1 calls TextButton and variant 2 calls
 * AccaSelectionCard. The fields are shared between variants and hold different types in each, so
 * invoke casts them according to variant. A field can only be read correctly under the variant its
 * constructor set. invoke treats its first argument as the Composer, ignores the second, and
 * returns Unit after the call.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.buttons.ButtonStyle;
import com.selrinix.ui.buttons.TextButtonKt;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel;
import gr.valdelor.sportsbook.ui.composables.acca.AccaSelectionCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CarouselItemLambda implements Function2 {
    // Selects which composable this lambda forwards to
    public final int variant;
    public final Modifier modifier;
    /**
     * A List for variant 0, a UiText for variant 1, an AccaSelectionUIModel for variant 2.
     */
    public final Object model;
    /**
     * A JackpotCarouselStyle for variant 0, a ButtonStyle for variant 1, and the second Function1
     * for variant 2.
     */
    public final Object styleArg;
    public final boolean flag;
    /**
     * A Function1 in variants 0 and 2, a Function3 in variant 1.
     */
    public final kotlin.Function callback;
    /**
     * A ComposableLambdaImpl for variant 0, a Function0 for variant 1, the third Function1 for
     * variant 2.
     */
    public final kotlin.Function content;
    /**
     * For variants 1 and 2 this is the changed-flags bitmask. For variant 0 it is an ordinary int
     * argument passed to JackpotCarousel.
     */
    public final int number;

    /**
     * Builds variant 1, the TextButton forwarder.
     */
    public CarouselItemLambda(Modifier modifier, UiText uiText, ButtonStyle buttonStyle, boolean flag, Function3 function3, Function0 function0, int number) {
        this.variant = 1;
        this.modifier = modifier;
        this.model = uiText;
        this.styleArg = buttonStyle;
        this.flag = flag;
        this.callback = function3;
        this.content = function0;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 or 1 takes the default branch, which is what variant 2 relies
        // on.
        switch (variant) {
            case 0: {
                List list = (List) this.model;
                JackpotCarouselStyle jackpotCarouselStyle = (JackpotCarouselStyle) this.styleArg;
                Function1 function1 = (Function1) this.callback;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) obj;
                // Variant 0 passes a fixed flag constant, because number is a carousel argument
                // here and not a flags value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1572913);
                JackpotCarouselKt.JackpotCarousel(list, modifier, jackpotCarouselStyle, this.flag, number, function1, composableLambdaImpl, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                UiText uiText = (UiText) this.model;
                ButtonStyle buttonStyle = (ButtonStyle) this.styleArg;
                Function3 function3 = (Function3) this.callback;
                Function0 function0 = (Function0) this.content;
                Composer composer = (Composer) obj;
                // Setting bit 1 forces the forwarded TextButton call to recompose.
                int flags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                TextButtonKt.TextButton(modifier, uiText, buttonStyle, this.flag, function3, function0, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                AccaSelectionUIModel accaSelectionUIModel = (AccaSelectionUIModel) this.model;
                Function1 function1 = (Function1) this.callback;
                Function1 function12 = (Function1) this.styleArg;
                Function1 function13 = (Function1) this.content;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                AccaSelectionCardKt.AccaSelectionCard(accaSelectionUIModel, modifier, this.flag, function1, function12, function13, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 2. The three Function1 arguments land in callback, styleArg and content, and
     * invoke reads them back in that order.
     */
    public CarouselItemLambda(AccaSelectionUIModel accaSelectionUIModel, Modifier modifier, boolean flag, Function1 function1, Function1 function12, Function1 function13, int number) {
        this.variant = 2;
        this.model = accaSelectionUIModel;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = function1;
        this.styleArg = function12;
        this.content = function13;
        this.number = number;
    }

    /**
     * Builds variant 0. The trailing changed argument is not stored, so invoke uses its fixed
     * constant instead.
     */
    public CarouselItemLambda(List list, Modifier modifier, JackpotCarouselStyle jackpotCarouselStyle, boolean flag, int number, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.variant = 0;
        this.model = list;
        this.modifier = modifier;
        this.styleArg = jackpotCarouselStyle;
        this.flag = flag;
        this.number = number;
        this.callback = function1;
        this.content = composableLambdaImpl;
    }
}
