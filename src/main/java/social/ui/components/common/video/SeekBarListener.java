/*
 * Value-change callback for a seek bar: each new value marks dragging and stores the value clamped
 * to 0..maxValue, and the first change of a drag also calls onSeekFinished with true.
 */
package social.ui.components.common.video;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekBarListener implements Function1 {
    public final long maxValue;
    public final Function1 onSeekFinished;
    public final MutableState isDragging;
    public final MutableFloatState progressState;

    public SeekBarListener(long maxValue, Function1 onSeekFinished, MutableState isDragging, MutableFloatState progressState) {
        this.maxValue = maxValue;
        this.onSeekFinished = onSeekFinished;
        this.isDragging = isDragging;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        float value = ((Float) obj).floatValue();
        boolean wasDragging = ((Boolean) this.isDragging.getValue()).booleanValue();
        this.isDragging.setValue(true);
        // maxValue is converted to float for the clamp; with maxValue 60000, an input of 70000 is
        // stored as 60000 and -5 as 0.
        this.progressState.setFloatValue(kotlin.ranges.RangesKt.coerceIn(value, 0.0f, (float) this.maxValue));
        // wasDragging is read before the flag is set, so onSeekFinished fires once per drag until
        // something sets isDragging back to false, as PlaybackClickAction's kind 0 does.
        if (!wasDragging) {
            this.onSeekFinished.invoke(true);
        }
        return Unit.INSTANCE;
    }
}
