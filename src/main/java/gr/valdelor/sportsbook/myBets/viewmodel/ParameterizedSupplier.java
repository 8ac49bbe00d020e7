/*
 * Wraps a string so that invoke builds a new object around it, of a type chosen by kind.
 */
package gr.valdelor.sportsbook.myBets.viewmodel;

import kotlin.jvm.functions.Function0;

import social.profileSettings.presentation.actions.deactivation.DeactivationState;

public final class ParameterizedSupplier implements Function0 {
    public final int kind;
    public final String value;

    public ParameterizedSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 gives ShowErrorDialog; every other kind, negative ones included, gives
        // DeactivationState.ShowError.
        switch (this.kind) {
            case 0:
                return new MyBetsSideEffect.ShowErrorDialog(this.value);
            default:
                return new DeactivationState.ShowError(this.value);
        }
    }
}
