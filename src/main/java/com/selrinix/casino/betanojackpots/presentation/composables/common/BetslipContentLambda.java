/*
 * Holds the arguments for one of two composable calls, a jackpots sheet button row or a betslip
 * footer, and makes that call when invoked with a Composer. Each constructor fixes its own variant
 * and fills the shared slots, so the types in the slots differ between variants. invoke casts them
 * back and passes the changed flags with the lowest bit set through updateChangedFlags.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.SubmissionState;
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel;

import gr.valdelor.sportsbook.betslip.ui.body.BetslipFooterKt;
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetslipContentLambda implements Function2 {
    // Selects which composable call this lambda performs
    public final int variant;
    /**
     * first, second and third hold two Strings and a SubmissionState in variant 0, and footer
     * actions, an AccaBonusUiModel and a Function0 in variant 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 firstAction;
    /**
     * In variant 0 firstAction and secondAction hold the onConfirm and onDismiss callbacks. In
     * variant 1 they are the first and third arguments of BetslipFooter.
     */
    public final Function0 secondAction;
    public final Modifier modifier;
    public final int changed;

    public BetslipContentLambda(String str, String str2, SubmissionState submissionState, Function0 onConfirm, Function0 onDismiss, Modifier modifier, int i) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.third = submissionState;
        this.firstAction = onConfirm;
        this.secondAction = onDismiss;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                JackpotsSheetButtonsKt.JackpotsSheetButtonRow((String) this.first, (String) this.second, (SubmissionState) this.third, this.firstAction, this.secondAction, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 makes the footer call, which works only for objects built
            // by the second constructor.
            default:
                BetslipFooterKt.BetslipFooter(this.firstAction, (BetslipFooterActions) this.first, this.secondAction, (AccaBonusUiModel) this.second, (Function0) this.third, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public BetslipContentLambda(Function0 function0, BetslipFooterActions betslipFooterActions, Function0 function02, AccaBonusUiModel accaBonusUiModel, Function0 function03, Modifier modifier, int i) {
        this.variant = 1;
        this.firstAction = function0;
        this.first = betslipFooterActions;
        this.secondAction = function02;
        this.second = accaBonusUiModel;
        this.third = function03;
        this.modifier = modifier;
        this.changed = i;
    }
}
