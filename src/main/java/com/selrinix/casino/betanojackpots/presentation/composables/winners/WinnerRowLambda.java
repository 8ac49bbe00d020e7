/*
 * Re-invokes either a jackpot winner row or a bet builder leg summary when Compose restarts it,
 * using the content object, modifier and enabled flag captured at construction. Each of the two
 * constructors fixes the variant, so the cast of content in invoke always matches the type that
 * constructor received. The two targets take enabled and modifier in opposite orders, and invoke
 * keeps each order.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinnerUiModel;
import com.selrinix.sportsbook.starplayers.BetBuilderSections;
import com.selrinix.sportsbook.starplayers.model.BetBuilderLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by two composables; the variant picks which one is invoked again.
public final class WinnerRowLambda implements Function2 {
    public final int variant;
    public final Object content;
    public final boolean enabled;
    public final Modifier modifier;

    public WinnerRowLambda(BetanoJackpotWinnerUiModel betanoJackpotWinnerUiModel, Modifier modifier, boolean enabled, int changed) {
        this.variant = 0;
        this.content = betanoJackpotWinnerUiModel;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // enabled goes into WinnerItem's third slot, the same slot the lazy list fills
                // with its divider choice.
                WinnerComposables.WinnerItem((BetanoJackpotWinnerUiModel) this.content, this.modifier, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Only the force bit 1 is passed, so the leg summary runs on restart even if its
                // arguments compare equal.
                BetBuilderSections.LegSummary((BetBuilderLabel) this.content, this.enabled, this.modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public WinnerRowLambda(BetBuilderLabel betBuilderLabel, boolean enabled, Modifier modifier, int changed) {
        this.variant = 1;
        this.content = betBuilderLabel;
        this.enabled = enabled;
        this.modifier = modifier;
    }
}
