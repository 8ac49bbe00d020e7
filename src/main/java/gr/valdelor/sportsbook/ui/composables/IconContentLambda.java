/*
 * Draws an icon from market header options. On each run it resolves the vector resource id
 * returned by getExpandCollapseIconRes, sizes it with the stored dimension and tints it with the
 * stored color, both through the Compose bridge.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final MarketHeaderOptions $iconResource;
    public final long $iconTint;
    public final float $iconSize;

    /**
     * Arguments arrive as options, size, tint, which differs from the field order. The float size
     * must come before the long color.
     */
    public IconContentLambda(MarketHeaderOptions iconResource, float size, long tint) {
        this.$iconResource = iconResource;
        this.$iconSize = size;
        this.$iconTint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int i = changed & 3;
        // Runs the body unless the low two flag bits equal 2 with bit 0 clear. Flags 2 skip to the
        // group end, while 0, 1 or 3 draw the icon.
        if (composer.shouldExecute(i != 2, changed & 1)) {
            // The resource lookup uses the current composer, so it has to happen here inside
            // composition rather than in the constructor.
            JavaComposeBridge.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, this.$iconResource.getExpandCollapseIconRes(), composer, 6), null, JavaComposeBridge.size(Modifier.Companion, this.$iconSize), this.$iconTint, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
