/*
 * Chooses between two text composables by the kind given as the last constructor argument. Kind 0
 * renders BetOfDayCardKt.BannerText and any other kind renders TaxAppliedOnStakeMessage. Both
 * receive the stored text and modifier with updateChangedFlags(1).
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.body.TaxbackComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetOfDayLabelLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int kind;

    public BetOfDayLabelLambda(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        int kind = this.kind;
        Composer currentComposer = (Composer) composer;
        ((Integer) changedBits).intValue();
        // Any kind other than 0 falls through to the taxback message.
        switch (kind) {
            case 0:
                BetOfDayCardKt.BannerText(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, modifier, text);
                return Unit.INSTANCE;
            default:
                TaxbackComponents.TaxAppliedOnStakeMessage(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, modifier, text);
                return Unit.INSTANCE;
        }
    }
}
