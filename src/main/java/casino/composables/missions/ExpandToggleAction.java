/*
 * Wraps a MutableState in a no-argument callback that either forces it to true or flips its
 * current boolean, returning Unit either way so it can be passed wherever a Kotlin () -> Unit is
 * expected.
 */
package casino.composables.missions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandToggleAction implements Function0 {
    // 0 sets the state to true, any other value toggles it
    public final int variant;
    public final MutableState state;

    public ExpandToggleAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                {
                    MutableState state = this.state;
                    // The cast assumes the state holds a Boolean; a null or non-Boolean value
                    // throws here instead of toggling.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
