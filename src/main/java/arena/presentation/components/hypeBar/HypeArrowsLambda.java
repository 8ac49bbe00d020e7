/*
 * Replays HypeArrowsIcon.HypeArrows when Compose restarts its scope, using the arguments of the
 * call that registered it. Setting bit 0 in the stored change flags makes HypeArrows pass a force
 * bit to shouldExecute, so the body runs instead of skipping.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HypeArrowsLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color1;
    public final long $color2;
    /**
     * Holds the modifier as HypeArrows resolved it, which is Modifier.Companion when the caller
     * defaulted it.
     */
    public final Modifier $modifier;

    public HypeArrowsLambda(int changed, int defaults, long color1, long color2, Modifier modifier) {
        this.$color1 = color1;
        this.$color2 = color2;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // HypeArrows takes the flags, defaults and colors before the composer, and the modifier
        // last.
        HypeArrowsIcon.HypeArrows(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, this.$color1, this.$color2, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
