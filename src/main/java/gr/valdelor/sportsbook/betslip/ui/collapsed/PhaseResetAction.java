/*
 * A no-argument callback over one MutableState whose behaviour depends on mode.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.runtime.MutableState;

import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhaseResetAction implements Function0 {
    public final int mode;
    public final MutableState phaseState;

    public PhaseResetAction(int mode, MutableState phaseState) {
        this.mode = mode;
        this.phaseState = phaseState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        MutableState phaseState = this.phaseState;
        // Mode 0 moves the phase from Lottie to HeaderEnter, leaves any other phase as it is, and
        // returns Unit. Any other mode changes nothing and returns the state's current value,
        // which must then be a BetslipBetStake.
        switch (mode) {
            case 0:
                if ((ActivationPhase) phaseState.getValue() == ActivationPhase.Lottie) {
                    phaseState.setValue(ActivationPhase.HeaderEnter);
                }
                return Unit.INSTANCE;
            default:
                int i = CollapsedBetslipComposeView.NO_STATE;
                return (BetslipBetStake) phaseState.getValue();
        }
    }
}
