/*
 * Defers reading a State until the function is invoked, so the holder of this supplier gets the
 * value current at call time rather than at construction.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

// Reads a numeric state as an int (variant 0) or a long (other variants).
public final class StateValueSupplier implements Function0 {
    public final int variant;
    public final State state;

    public StateValueSupplier(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        State state = this.state;
        // The value is cast to Number, so any boxed numeric type is accepted, and a non-numeric
        // value throws ClassCastException. For example, a state holding 7L yields Integer 7 for
        // variant 0 and Long 7 otherwise, while 4294967301L narrows to Integer 5 for variant 0.
        switch (variant) {
            case 0:
                {
                    int stability = CollapsedBetslipComposeView.stability;
                    return Integer.valueOf(((Number) state.getValue()).intValue());
                }
            default:
                return Long.valueOf(((Number) state.getValue()).longValue());
        }
    }
}
