/*
 * Re-invokes one of four text composables when Compose restarts the call; each target takes flags,
 * composer, modifier and text in that order. invoke copies the fields into locals, unboxes the
 * changed argument and dispatches on the variant. Variants 0 to 2 each map to one target, and any
 * other value, negatives included, falls through to the caption text.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.market.MarketLabel;

import gr.valdelor.sportsbook.upcoming.ui.SectionTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.QuestionComponents;

// Recomposition callback shared by four text composables; the variant picks which one is invoked again.
public final class TextContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;

    public TextContentLambda(String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        String text = this.text;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                // Every branch passes only the force bit 1 as the changed flags, so each restarted
                // call runs its body rather than skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WinnerComposables.WinnerLabel(updateChangedFlags, composer, modifier, text);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MarketLabel.displayText(updateChangedFlags2, composer, modifier, text);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionTitleKt.SectionTitle(updateChangedFlags3, composer, modifier, text);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 lands here, so a new target needs its own case
            // before the default.
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestionComponents.CaptionText(updateChangedFlags4, composer, modifier, text);
                return Unit.INSTANCE;
        }
    }
}
