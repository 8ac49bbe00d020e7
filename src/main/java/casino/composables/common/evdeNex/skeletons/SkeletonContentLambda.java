/*
 * Re-runs drawTextSkeleton with the modifier, width, height and callback captured at construction,
 * each time Compose calls this object back with a Composer.
 */
package casino.composables.common.evdeNex.skeletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonContentLambda implements Function2 {
    public final Modifier $content;
    public final float $width;
    public final float $height;
    public final Function0<Unit> $modifier;
    public final int $$changed;

    public SkeletonContentLambda(Modifier modifier, float width, float height, Function0<Unit> function0, int i, int i2) {
        this.$content = modifier;
        this.$width = width;
        this.$height = height;
        this.$modifier = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are rebuilt from the constant 1, not from saved state, while $$changed is
        // forwarded untouched as the trailing argument instead of being merged into them.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        SkeletonComponentsKt.drawTextSkeleton(this.$content, this.$width, this.$height, (Function0) this.$modifier, composer, i, this.$$changed);
        return Unit.INSTANCE;
    }
}
