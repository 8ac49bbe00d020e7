/*
 * Draws a single vector icon from a drawable resource id, tinted with a packed colour, at a fixed
 * size of 16.67. It lets the composer skip the work when no drawing is needed.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRenderer implements Function2 {
    public final int iconRes;
    /**
     * The colour in packed long form, passed straight through as the icon tint.
     */
    public final long tint;

    public IconRenderer(int iconRes, long tint) {
        this.iconRes = iconRes;
        this.tint = tint;
    }

    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) changed).intValue();
        // For flags 2, (2 & 3) equals 2, so the first argument is false and the low bit is 0. For
        // flags 3, the first argument is true. shouldExecute decides from these two values whether
        // to draw.
        if (composer.shouldExecute((flags & 0x3) != 2, flags & 0x1)) {
            JavaComposeBridge.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, this.iconRes, (Composer) composerObject, 6),
                    null,
                    JavaComposeBridge.size(Modifier.Companion, (float) 16.67),
                    this.tint,
                    (Composer) composerObject,
                    432, 0);
        } else {
            // Taken when drawing is not needed, so the group emitted earlier is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
