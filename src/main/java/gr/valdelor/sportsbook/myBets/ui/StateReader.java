/*
 * Turns a single MutableState into a no-argument callback whose behaviour is chosen by kind:
 * reading the state as a pitch state or as a cash-out confirmation state, or writing false into
 * it.
 */
package gr.valdelor.sportsbook.myBets.ui;

import gr.valdelor.sportsbook.myBets.models.CashoutConfirmationState;
import gr.valdelor.sportsbook.myBets.models.state.PitchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateReader(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    // Kinds 0 and 1 read the held state, the others reset the held flag to false
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the held value is not of the type this
                // kind expects, so a StateReader's kind must match the state it wraps.
                PitchState pitchState = (PitchState) this.state.getValue();
                return pitchState;
            case 1:
                CashoutConfirmationState state = (CashoutConfirmationState) this.state.getValue();
                return state;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Negative kinds and any kind above 2 land here and do the same reset as kind 2.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
