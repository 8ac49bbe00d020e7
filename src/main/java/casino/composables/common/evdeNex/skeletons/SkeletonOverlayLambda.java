/*
 * Re-runs drawIconSkeleton with the captured size, modifier and action whenever Compose invokes
 * this object with a Composer.
 */
package casino.composables.common.evdeNex.skeletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonOverlayLambda implements Function2 {
    public final Modifier $modifier;
    public final float $size;
    public final Function0<Unit> action;

    public SkeletonOverlayLambda(float f, int i, Modifier modifier, Function0<Unit> function0) {
        this.$modifier = modifier;
        this.$size = f;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // The second argument of invoke is ignored: the flags come only from
        // updateChangedFlags(1), and the trailing int passed on is always 0.
        SkeletonComponentsKt.drawIconSkeleton(this.$size, this.$modifier, (Function0) this.action, composer, i, 0);
        return Unit.INSTANCE;
    }
}
