/*
 * Writes the value it is invoked with into a Compose MutableState, the expected type depending on
 * the type code: 0 takes a Boolean, any other code an IntSize. Each call returns Unit.
 */
package gr.valdelor.sportsbook.quickdeposit.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int type;
    public final MutableState state;

    public StateSetter(int type, MutableState mutableState) {
        this.type = type;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Boolean value = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument, so code 0 never stores
                // null.
                value.booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                // A value of another type throws ClassCastException here before the state is
                // touched.
                IntSize size = (IntSize) obj;
                this.state.setValue(size);
                return Unit.INSTANCE;
            }
            // Codes other than 0 and 1 behave exactly like 1.
            default: {
                IntSize size = (IntSize) obj;
                this.state.setValue(size);
                return Unit.INSTANCE;
            }
        }
    }
}
