/*
 * Turns a MutableState holding a Boolean into a no-argument callback that changes the flag when
 * invoked. Branches 0 and 1 both flip the current value, branch 2 forces it to false, and every
 * other classId forces it to true.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanToggleAction implements Function0 {
    // Selects which action this instance runs.
    public final int classId;
    public final MutableState $onTermsToggled;

    public BooleanToggleAction(int n, MutableState state) {
        this.classId = n;
        this.$onTermsToggled = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                MutableState state = this.$onTermsToggled;
                // Unboxes the stored value, so the state must already hold a non-null Boolean. For
                // example, true becomes false.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state = this.$onTermsToggled;
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 2:
                this.$onTermsToggled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Reached for classId 3 and for every value outside 0 to 2.
                this.$onTermsToggled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
