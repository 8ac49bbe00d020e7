package gr.valdelor.sportsbook.quickdeposit.ui;

import androidx.compose.runtime.l1;
import androidx.compose.ui.unit.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose state setter; type 0 stores a Boolean, any other type stores a copy of the packed size
 * value.
 */
public final class StateSetter implements Function1 {
    public final int type;
    public final l1 state;

    public StateSetter(int type, l1 mutableState) {
        this.type = type;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Boolean value = (Boolean) obj;
                // Unboxing throws on a null argument before the state is written.
                value.booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                long packed = ((n) obj).a;
                n size = new n(packed);
                this.state.setValue(size);
                return Unit.INSTANCE;
            }
            default: {
                long packed = ((n) obj).a;
                n size = new n(packed);
                this.state.setValue(size);
                return Unit.INSTANCE;
            }
        }
    }
}
