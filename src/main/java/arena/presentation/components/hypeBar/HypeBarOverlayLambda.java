/*
 * Replays HypeBarKt.fillBar with the onClick, four color values and modifier of one call. The
 * colors are kept as raw longs, the packed form in which they are passed on. The caller's change
 * flags get bit 0 set on each replay, so fillBar runs instead of skipping.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HypeBarOverlayLambda implements Function2 {
    public final int $$changed;
    public final long $color1;
    public final long $color2;
    public final long $color3;
    public final long $color4;
    public final Function0 $onClick;
    public final Modifier $particleModifier;

    public HypeBarOverlayLambda(Function0 onClick, long color1, long color2, long color3, long color4, Modifier modifier, int changed) {
        this.$onClick = onClick;
        this.$color1 = color1;
        this.$color2 = color2;
        this.$color3 = color3;
        this.$color4 = color4;
        this.$particleModifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // fillBar takes onClick first and the modifier after the four colors, unlike the
        // constructor's leading onClick with the modifier second to last.
        HypeBarKt.fillBar(this.$onClick, this.$color1, this.$color2, this.$color3, this.$color4, this.$particleModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
