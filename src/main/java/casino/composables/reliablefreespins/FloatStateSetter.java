/*
 * Turns a MutableFloatState into a one-argument callback that stores each float it receives and
 * returns Unit. Both branches of the classId switch perform the same write, so the selector does
 * not change the result.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateSetter implements Function1 {
    // Selects which action this instance runs.
    public final int classId;
    public final MutableFloatState $onCardWidthPxChange;

    public FloatStateSetter(MutableFloatState state, int n) {
        this.classId = n;
        this.$onCardWidthPxChange = state;
    }

    @Override
    public final Object invoke(Object object) {
        int classId = this.classId;
        // Unboxes the argument, so it must be a non-null Float. A value of any other type throws
        // ClassCastException here.
        float value = (Float) object;
        switch (classId) {
            case 0:
                $onCardWidthPxChange.setFloatValue(value);
                return Unit.INSTANCE;
            default:
                $onCardWidthPxChange.setFloatValue(value);
                return Unit.INSTANCE;
        }
    }
}
