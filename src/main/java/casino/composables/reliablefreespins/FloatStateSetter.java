package casino.composables.reliablefreespins;

import androidx.compose.runtime.i1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a Float argument to the state holder; both branches do the same thing.
 */
public final class FloatStateSetter implements Function1 {
    // Selects which action this instance runs.
    public final int classId;
    public final i1 $onCardWidthPxChange;

    public FloatStateSetter(i1 state, int n) {
        this.classId = n;
        this.$onCardWidthPxChange = state;
    }

    @Override
    public final Object invoke(Object object) {
        int classId = this.classId;
        // The argument must be a Float, or the unboxing cast throws.
        float value = (Float) object;
        switch (classId) {
            case 0:
                $onCardWidthPxChange.k(value);
                return Unit.INSTANCE;
            default:
                $onCardWidthPxChange.k(value);
                return Unit.INSTANCE;
        }
    }
}
