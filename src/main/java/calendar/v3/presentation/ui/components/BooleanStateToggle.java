/*
 * Wraps a MutableState holding a Boolean as a no-argument callback whose effect depends on
 * variant: it reads, inverts, clears or sets the value. The state object is shared with whoever
 * built the callback, so each invoke acts on the value held at that moment.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateToggle implements Function0 {
    public final int variant;
    public final MutableState state;

    public BooleanStateToggle(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variants 1 and 2 both invert the value, 3 writes false, and any number other than 0 to 3
        // writes true. Unboxing in case 0 throws if the state holds null.
        switch (this.variant) {
            case 0: {
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            }
            case 1: {
                MutableState toggled = this.state;
                toggled.setValue(!(Boolean) toggled.getValue());
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState toggled = this.state;
                toggled.setValue(!(Boolean) toggled.getValue());
                return Unit.INSTANCE;
            }
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
