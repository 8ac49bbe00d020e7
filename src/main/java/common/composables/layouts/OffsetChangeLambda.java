/*
 * Adapter that turns a two-float callback into a scroll update. It converts the reported absolute
 * value into a change relative to the current offset, then hands that change to handleScroll
 * together with every captured state and callback.
 */
package common.composables.layouts;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffsetChangeLambda implements Function2 {
    public final MutableFloatState offsetState;
    public final MutableFloatState lastState;
    public final Function1 onChange;
    public final float dragThreshold;
    public final Function1 onDragEnd;
    public final MutableState dragState;
    public final Function0 onReset;
    public final Function0 onFling;
    public final MutableState flingState;

    public OffsetChangeLambda(MutableFloatState offsetState, MutableFloatState lastState, Function1 onChange, float dragThreshold, Function1 onDragEnd, MutableState dragState, Function0 onReset, Function0 onFling, MutableState flingState) {
        this.offsetState = offsetState;
        this.lastState = lastState;
        this.onChange = onChange;
        this.dragThreshold = dragThreshold;
        this.onDragEnd = onDragEnd;
        this.dragState = dragState;
        this.onReset = onReset;
        this.onFling = onFling;
        this.flingState = flingState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the first float drives the update, and the second is unboxed and ignored.
        float floatValue = ((Float) object).floatValue();
        ((Float) object2).floatValue();
        MutableFloatState i1Var = this.offsetState;
        // The delta is the new value minus the stored offset, read before handleScroll runs. A
        // value of 120 against an offset of 100 passes 20, and a value below the offset gives a
        // negative delta.
        CollapsingLayoutKt.handleScroll(i1Var, this.lastState, this.onChange, this.dragThreshold, this.onDragEnd, this.dragState, this.onReset, this.onFling, this.flingState, floatValue - i1Var.getFloatValue());
        return Unit.INSTANCE;
    }
}
