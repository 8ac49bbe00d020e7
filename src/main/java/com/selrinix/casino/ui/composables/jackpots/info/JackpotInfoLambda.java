/*
 * Restarts one of three composables when its recompose scope is invalidated: a jackpot pool info
 * bottom sheet, a reward amount text, or a betslip leg with an error indicator. Each constructor
 * fixes kind and packs its arguments into the shared slots model, second and third. invoke casts
 * those slots back to the types that constructor stored, then calls the target with the supplied
 * Composer. The slots change meaning per kind, so the casts in invoke must match the constructor
 * that set kind.
 */
package com.selrinix.casino.ui.composables.jackpots.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.JackpotPool;
import com.selrinix.rewards.common.ui.rewardPill.RewardColors;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillKt3;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel;
import com.selrinix.rewards.common.ui.rewardPill.RewardSizes;

import gr.valdelor.sportsbook.betslip.model.BetslipLegErrorIndicator;
import gr.valdelor.sportsbook.betslip.ui.content.LegErrorContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; kind selects which one is restarted.
public final class JackpotInfoLambda implements Function2 {
    public final int kind;
    /**
     * First argument of the target, depending on kind: a jackpot pool, a standard reward pill
     * model, or a leg error indicator.
     */
    public final Object model;
    public final boolean enabled;
    /**
     * Holds the first action for kind 0, the colours for kind 1 and the click handler for kind 2.
     */
    public final Object second;
    public final Modifier modifier;
    /**
     * Holds the second action for kind 0, the sizes for kind 1 and the content lambda for kind 2.
     */
    public final Object third;
    public final int changed;

    /**
     * Kind 2 constructor; invoke sends it to the default branch.
     */
    public JackpotInfoLambda(BetslipLegErrorIndicator betslipLegErrorIndicator, Function0 onClick, boolean enabled, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.kind = 2;
        this.model = betslipLegErrorIndicator;
        this.second = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.third = content;
        this.changed = changed;
    }

    public JackpotInfoLambda(RewardPillUiModel.Standard standard, RewardColors rewardColors, RewardSizes rewardSizes, boolean enabled, Modifier modifier, int changed) {
        this.kind = 1;
        this.model = standard;
        this.second = rewardColors;
        this.third = rewardSizes;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    public JackpotInfoLambda(JackpotPool jackpotPool, boolean enabled, Function0 firstAction, Modifier modifier, Function0 secondAction, int changed) {
        this.kind = 0;
        this.model = jackpotPool;
        this.enabled = enabled;
        this.second = firstAction;
        this.modifier = modifier;
        this.third = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                JackpotPool jackpotPool = (JackpotPool) this.model;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 forces the restarted call to run its body instead of skipping; for
                // example, a captured value of 6 becomes 7 before the flags are normalized.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                JackpotPoolInfoBottomSheetKt.JackpotPoolInfoBottomSheet(jackpotPool, this.enabled, function0, this.modifier, function02, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                RewardPillUiModel.Standard standard = (RewardPillUiModel.Standard) this.model;
                RewardColors rewardColors = (RewardColors) this.second;
                RewardSizes rewardSizes = (RewardSizes) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RewardPillKt3.RewardAmountText(standard, rewardColors, rewardSizes, this.enabled, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
            // Reached for kind 2, which only the indicator constructor sets.
            default: {
                BetslipLegErrorIndicator betslipLegErrorIndicator = (BetslipLegErrorIndicator) this.model;
                Function0 function0 = (Function0) this.second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike kind 0, the click handler comes before enabled in this call.
                LegErrorContainer.LegWithErrorIndicator(betslipLegErrorIndicator, function0, this.enabled, this.modifier, composableLambdaImpl, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
