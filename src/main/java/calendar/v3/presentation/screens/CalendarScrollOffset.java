/*
 * Supplies the current float of the wrapped state, boxed as a Float, each time it is invoked.
 */
package calendar.v3.presentation.screens;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

// Reads the current float value of the given state.
public final class CalendarScrollOffset implements Function0 {
    public final int kind;
    public final MutableFloatState state;

    public CalendarScrollOffset(MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        float value;
        // Both branches read the same value, so kind never changes the result.
        switch (kind) {
            case 0:
                value = state.getFloatValue();
                break;
            default:
                value = state.getFloatValue();
                break;
        }
        return value;
    }
}
