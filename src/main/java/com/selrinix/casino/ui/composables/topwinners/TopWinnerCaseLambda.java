/*
 * One restart callback class shared by five composables. Each constructor fixes caseIndex (0 to 4)
 * and stores its arguments in four Object fields plus the modifier and the changed mask. invoke
 * then switches on caseIndex, casts the fields back and calls the matching function with bit 0 set
 * in the mask. Fields are not filled in parameter order for every case, so each constructor and
 * its branch must agree on which field holds which value.
 */
package com.selrinix.casino.ui.composables.topwinners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.TopWinner;
import com.selrinix.rewards.common.ui.timer.TimerKt;
import com.selrinix.rewards.common.ui.timer.TimerLabels;
import com.selrinix.rewards.common.ui.timer.TimerOptions;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCardKt;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData;
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cyroVan.common.ui.components.CyroVanSection;
import cyroVan.common.ui.models.CyroVanBundleUiModel;
import cyroVan.common.ui.models.CyroVanProgressUiModel;

public final class TopWinnerCaseLambda implements Function2 {
    public final Object firstArg;
    public final Object thirdArg;
    public final Modifier $modifier;
    public final Object secondArg;
    public final Object fourthArg;
    public final int changedFlags;
    /**
     * Fixed per constructor and never changed. It selects the branch in invoke.
     */
    public final int caseIndex;

    /**
     * Case 0 stores onDetailClick in fourthArg and onLongClick in thirdArg. The branch reads
     * fourthArg before thirdArg, so TopWinnerDetails still receives them in constructor order.
     */
    public TopWinnerCaseLambda(TopWinner winner, TopWinnerAmountSize amountSize, Function1 onDetailClick, Function0 onLongClick, Modifier modifier, int changed) {
        this.caseIndex = 0;
        this.firstArg = winner;
        this.secondArg = amountSize;
        this.fourthArg = onDetailClick;
        this.thirdArg = onLongClick;
        this.$modifier = modifier;
        this.changedFlags = changed;
    }

    /**
     * Case 1 keeps the timer options in secondArg and the labels in fourthArg. activeTimer
     * receives the range, callback, modifier, options and labels in that order.
     */
    public TopWinnerCaseLambda(kotlin.ranges.LongRange range, Function0 function0, Modifier modifier, TimerOptions timerOptions, TimerLabels timerLabels, int changed) {
        this.caseIndex = 1;
        this.firstArg = range;
        this.thirdArg = function0;
        this.$modifier = modifier;
        this.secondArg = timerOptions;
        this.fourthArg = timerLabels;
        this.changedFlags = changed;
    }

    /**
     * Case 2 takes the mask first. SmartPicksInfoButton is called with mask, composer and modifier
     * ahead of the two strings and two callbacks, following that function's own parameter order.
     */
    public TopWinnerCaseLambda(int changed, Modifier modifier, String text, String secondaryText, Function0 function0, Function1 function1) {
        this.caseIndex = 2;
        this.firstArg = text;
        this.$modifier = modifier;
        this.secondArg = secondaryText;
        this.thirdArg = function0;
        this.fourthArg = function1;
        this.changedFlags = changed;
    }

    /**
     * Case 3 stores function0 in thirdArg and function02 in secondArg. The branch reads thirdArg,
     * then secondArg, then fourthArg, so FooterButton gets the three callbacks in constructor
     * order.
     */
    public TopWinnerCaseLambda(BetslipFooterButtonData betslipFooterButtonData, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int changed) {
        this.caseIndex = 3;
        this.firstArg = betslipFooterButtonData;
        this.thirdArg = function0;
        this.secondArg = function02;
        this.fourthArg = function03;
        this.$modifier = modifier;
        this.changedFlags = changed;
    }

    /**
     * Case 4 fills the four fields in parameter order.
     */
    public TopWinnerCaseLambda(CyroVanBundleUiModel cyroVanBundleUiModel, CyroVanProgressUiModel cyroVanProgressUiModel, UiText uiText, Function1 function1, Modifier modifier, int changed) {
        this.caseIndex = 4;
        this.firstArg = cyroVanBundleUiModel;
        this.secondArg = cyroVanProgressUiModel;
        this.thirdArg = uiText;
        this.fourthArg = function1;
        this.$modifier = modifier;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // Every branch repeats the same two steps: the second invoke argument is read and
                // ignored, and the captured mask is passed through updateChangedFlags with bit 0
                // set, marking the call as a restart.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TopWinnerContentKt.TopWinnerDetails((TopWinner)this.firstArg, (TopWinnerAmountSize)this.secondArg, (Function1)this.fourthArg, (Function0)this.thirdArg, $modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimerKt.activeTimer((kotlin.ranges.LongRange)this.firstArg, (Function0)this.thirdArg, $modifier, (TimerOptions)this.secondArg, (TimerLabels)this.fourthArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SmartPickCardKt.SmartPicksInfoButton(updatedFlags, composer, $modifier, (String)this.firstArg, (String)this.secondArg, (Function0)this.thirdArg, (Function1)this.fourthArg);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BetslipFooterButtonsKt.FooterButton((BetslipFooterButtonData)this.firstArg, (Function0)this.thirdArg, (Function0)this.secondArg, (Function0)this.fourthArg, $modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // The default branch covers caseIndex 4. Any field holding a different type than its
            // cast expects fails here with a ClassCastException.
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CyroVanSection.show((CyroVanBundleUiModel)this.firstArg, (CyroVanProgressUiModel)this.secondArg, (UiText)this.thirdArg, (Function1)this.fourthArg, $modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
