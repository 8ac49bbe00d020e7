/*
 * Replays HypeBarKt.HypeBar with a stroke width, four packed color values and a modifier. The
 * flags are a fixed constant, 196609, passed through updateChangedFlags, not the changed value
 * given to the constructor or to invoke.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HypeBarPaletteLambda implements Function2 {
    public final long $color1;
    public final long $color2;
    public final long $color3;
    public final long $color4;
    public final Modifier $modifier;
    public final float $strokeWidth;

    public HypeBarPaletteLambda(float strokeWidth, long color1, long color2, long color3, long color4, Modifier modifier, int changed) {
        this.$strokeWidth = strokeWidth;
        this.$color1 = color1;
        this.$color2 = color2;
        this.$color3 = color3;
        this.$color4 = color4;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The colors keep their stored order, so color1 to color4 reach HypeBar in the same
        // positions they were captured in.
        HypeBarKt.HypeBar(this.$strokeWidth, this.$color1, this.$color2, this.$color3, this.$color4, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
