/*
 * Wraps a single SpotlightOverlay call so it can be run later as a Compose content lambda. invoke
 * replays the call with the stored target bounds, visibility, shape, padding and overlay color on
 * the Composer it receives, ignores its second argument and returns Unit.
 */
package gr.valdelor.sportsbook.ui.composables.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipWrapper implements Function2 {
    public final Function0 targetBounds;
    public final boolean visible;
    public final Shape shape;
    public final float padding;
    public final long overlayColor;
    public final int changed;

    public TooltipWrapper(Function0 targetBounds, boolean visible, Shape shape, float padding, long overlayColor, int changed) {
        this.targetBounds = targetBounds;
        this.visible = visible;
        this.shape = shape;
        this.padding = padding;
        this.overlayColor = overlayColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is OR'd into the captured mask before updateChangedFlags. The trailing argument is
        // always the literal 0 rather than a captured value.
        SpotlightOverlayKt.SpotlightOverlay(this.targetBounds, this.visible, this.shape, this.padding, this.overlayColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
