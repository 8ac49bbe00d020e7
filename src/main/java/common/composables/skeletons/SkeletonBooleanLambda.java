/*
 * Function2 callback that calls marketCardsSkeleton with the stored flag, the Composer from its
 * first argument, and changed flags built from 1.
 */
package common.composables.skeletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonBooleanLambda implements Function2 {
    public final boolean flag;

    public SkeletonBooleanLambda(boolean flag, int ignored0) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first argument is cast to Composer. The unboxing on the next line throws if the
        // second argument is null or not an Integer, and its value is then discarded.
        Composer c = (Composer) composer;
        ((Integer) ignored).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SkeletonLayouts.marketCardsSkeleton(flag, c, flags);
        return Unit.INSTANCE;
    }
}
