/*
 * Restart lambda shared by two unrelated composables: the stepper side selector and the tournament
 * status-message animation. Its general slots hold different things per variant. model is a
 * stepper side or a progress model, detail is a label or a button state, extra is a modifier or a
 * long range, and number is a count or a changed mask. Each constructor sets the variant and fills
 * the slots that invoke later casts back, so slot types must match that variant.
 */
package com.selrinix.sportsbook.stepper.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.stepper.presentation.model.StepperSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.LongRange;

import tournaments.shared.presentation.components.TournamentParticipateScaffoldKt;
import tournaments.shared.presentation.models.TournamentParticipateButtonState;
import tournaments.shared.presentation.models.TournamentUserProgressUiModel;

public final class StepperSideLambda implements Function2 {
    // Selects which composable this shared lambda restarts.
    public final int variant;
    public final Object model;
    public final Object detail;
    public final int number;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object extra;

    /**
     * Side-selector form, variant 0: restarts pass the constant changed mask 1, and the final int
     * is not stored.
     */
    public StepperSideLambda(StepperSide side, String label, int count, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, Modifier modifier, int i1) {
        variant = 0;
        this.model = side;
        this.detail = label;
        this.number = count;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    StepperSide side = (StepperSide) this.model;
                    String label = (String) this.detail;
                    Modifier modifier = (Modifier) this.extra;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Argument order follows StepperSideSelector: side, label, count, both flags,
                    // both actions, then modifier.
                    StepperUi.StepperSideSelector(side, label, number, firstFlag, secondFlag, firstAction, secondAction, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TournamentUserProgressUiModel progress = (TournamentUserProgressUiModel) this.model;
                    TournamentParticipateButtonState state = (TournamentParticipateButtonState) this.detail;
                    LongRange range = (LongRange) this.extra;
                    Composer composer = (Composer) o;
                    // In this form number is the caller's changed mask, so a mask of 2 becomes 3
                    // before normalizing.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                    // The stored slots are reordered here: the button state goes fourth, and the
                    // range sits between the two actions.
                    TournamentParticipateScaffoldKt.animateStatusMessages(progress, firstFlag, secondFlag, state, firstAction, range, secondAction, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Tournament form, variant 1: changed is kept in number for the restart.
     */
    public StepperSideLambda(TournamentUserProgressUiModel progress, boolean firstFlag, boolean secondFlag, TournamentParticipateButtonState state, Function0 firstAction, LongRange range, Function0 secondAction, int changed) {
        variant = 1;
        this.model = progress;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.detail = state;
        this.firstAction = firstAction;
        this.extra = range;
        this.secondAction = secondAction;
        this.number = changed;
    }
}
