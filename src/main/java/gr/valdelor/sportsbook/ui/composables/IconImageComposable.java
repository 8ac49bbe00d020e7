/*
 * Composable callback that draws a vector image from a resource id, sized by the two captured
 * padding values, and skips its body when the runtime allows.
 */
package gr.valdelor.sportsbook.ui.composables;

import arch.compose.JavaComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconImageComposable implements Function2 {
    public final float $paddingHorizontal;
    public final float $paddingVertical;
    /**
     * Unboxed when passed to vectorResource, so it must be non-null.
     */
    public final Integer $imageResId;

    public IconImageComposable(float paddingHorizontal, float paddingVertical, Integer imageResId) {
        this.$paddingHorizontal = paddingHorizontal;
        this.$paddingVertical = paddingVertical;
        this.$imageResId = imageResId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs when the low two changed bits are not 2, or when the composer chooses not
        // to skip. For example, changed 2 lets the runtime skip to the group end, while changed 3
        // forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifierInstance = Modifier.Companion;
            // The two padding values are passed to size in horizontal, vertical order.
            Modifier sizedModifier = JavaComposeBridge.size(modifierInstance, this.$paddingHorizontal, this.$paddingVertical);
            // No content description is passed, so accessibility services treat the image as
            // decorative.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, this.$imageResId, composer, 6), null, sizedModifier, null, null, 0.0F, null, composer, 48, 120);
        } else {
            // Skipping keeps the image already emitted for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
