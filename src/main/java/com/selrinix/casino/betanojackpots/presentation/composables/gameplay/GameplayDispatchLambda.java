/*
 * Packs five different composable calls into one Function2 so that a recompose scope can run the
 * right one again with the composer it is handed. The caseIndex chosen at construction picks the
 * target and decides how captured is cast back. The changed mask stored at construction is what
 * gets forwarded, not the Integer passed to invoke. Every branch returns Unit.INSTANCE.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsTabState;

import ralmeTec.ui.composables.rewardsList.RewardsListSection;

import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterKt;
import gr.valdelor.sportsbook.homepage.ui.HomeTitleKt;
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsDialogView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda; caseIndex selects which composable is re-invoked.
public final class GameplayDispatchLambda implements Function2 {
    /**
     * The single argument the target needs. Its runtime type must match caseIndex: winners tab
     * state, composable lambda, callback, modifier, or dialog view for any other index. A mismatch
     * only surfaces as a ClassCastException inside invoke.
     */
    public final Object captured;
    public final int changed;
    /**
     * Values 0 to 3 select their named branch, and any other value falls through to the
     * QuickStatsDialogView content.
     */
    public final int caseIndex;

    /**
     * General constructor where the caller supplies the index directly; nothing here checks that
     * captured fits it.
     */
    public GameplayDispatchLambda(int changed, int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                BetanoJackpotsTabState.WinnersTabState winnersTabState = (BetanoJackpotsTabState.WinnersTabState) this.captured;
                ((Integer) changedArg).intValue();
                // OR-ing in 1 sets the lowest change bit, which Compose treats as a forced
                // recomposition, before updateChangedFlags adjusts the mask for the re-run. For
                // example, a stored changed of 6 becomes 7 first.
                GamePlayComposablesKt.WinnersContent(winnersTabState, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.captured;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RewardsListSection.ColumnContainer(composableLambdaImpl, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = (Function0) this.captured;
                ((Integer) changedArg).intValue();
                BetslipFooterKt.StickyAccaBonus(function0, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier = (Modifier) this.captured;
                ((Integer) changedArg).intValue();
                HomeTitleKt.HomeTitle(modifier, (Composer) composerArg, this.changed, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                QuickStatsDialogView quickStatsDialogView = (QuickStatsDialogView) this.captured;
                ((Integer) changedArg).intValue();
                quickStatsDialogView.Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Pins caseIndex to 3 so that invoke casts captured to Modifier and calls HomeTitle.
     */
    public GameplayDispatchLambda(int changed, Modifier modifier, int flags) {
        this.caseIndex = 3;
        this.changed = changed;
        this.captured = modifier;
    }

    /**
     * Pins caseIndex to 1 so that invoke casts captured back to ComposableLambdaImpl for
     * ColumnContainer.
     */
    public GameplayDispatchLambda(ComposableLambdaImpl content, int changed) {
        this.caseIndex = 1;
        this.captured = content;
        this.changed = changed;
    }
}
