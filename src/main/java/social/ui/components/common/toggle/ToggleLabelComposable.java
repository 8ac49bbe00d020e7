/*
 * Replays a ToggleIconLabel call with the captured text, size, flags and colour on recomposition.
 */
package social.ui.components.common.toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the toggle icon label with the captured arguments.
 */
public final class ToggleLabelComposable implements Function2 {
    public final String text;
    public final float size;
    public final int labelFlags;
    public final long color;

    public ToggleLabelComposable(int labelFlags, String text, float size, long color, int changed) {
        this.text = text;
        this.size = size;
        this.labelFlags = labelFlags;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // A constant mask of 7 is used whatever was captured. Its bit 0 is set, so each replay is
        // forced.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        // ToggleIconLabel takes its arguments in its own order, size first and text last, which
        // differs from the constructor's order.
        ToggleKt.ToggleIconLabel(size, labelFlags, changed, color, composer, text);
        return Unit.INSTANCE;
    }
}
