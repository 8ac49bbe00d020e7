/*
 * Re-invokes one of two composables with stored arguments, acting as a Function2 of a composer and
 * an Integer, for example as a recompose callback. The constructor used fixes the variant: the
 * Icon-model constructor routes to BetOfDayComponents.image, and the colors-model constructor
 * routes to n1.a. The two int fields swap roles between variants, so constructor arguments must be
 * given in the order the target expects.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import braleria.n1;

public final class ComposableAdapter implements Function2 {
    /**
     * Only 0 (image path) and 1 (n1.a path) are set by the constructors; invoke treats every
     * non-zero value as the n1.a path.
     */
    public final int variant;
    public final Modifier modifier;
    public final int intArg;
    public final Function0 action;
    public final Object model;
    public final int flagArg;

    public ComposableAdapter(Modifier modifier, int intArg, Function0 action, ag.obraria.virtualstadium.braleria.designsystem.color.e model, int flagArg) {
        variant = 1;
        this.modifier = modifier;
        this.intArg = intArg;
        this.action = action;
        this.model = model;
        this.flagArg = flagArg;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    BetOfDayUiModel.Icon icon = (BetOfDayUiModel.Icon) this.model;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // In this variant intArg carries the caller's change flags, and OR-ing in bit
                    // 0 forces the rerun to execute instead of skipping. flagArg is passed through
                    // as image's final int.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                    BetOfDayComponents.image(icon, modifier, action, composer, changed, flagArg);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ag.obraria.virtualstadium.braleria.designsystem.color.e colors = (ag.obraria.virtualstadium.braleria.designsystem.color.e) this.model;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // In this variant flagArg holds the change flags and intArg is an ordinary
                    // argument to n1.a, the reverse of the image path.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flagArg | 1);
                    n1.a(modifier, this.intArg, action, colors, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposableAdapter(BetOfDayUiModel.Icon model, Modifier modifier, Function0 action, int intArg, int flagArg) {
        variant = 0;
        this.model = model;
        this.modifier = modifier;
        this.action = action;
        this.intArg = intArg;
        this.flagArg = flagArg;
    }
}
