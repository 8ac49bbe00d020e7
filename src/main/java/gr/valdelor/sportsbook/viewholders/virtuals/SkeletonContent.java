/*
 * Wraps a single flag into a composable body that draws the market-cards skeleton.
 */
package gr.valdelor.sportsbook.viewholders.virtuals;

import androidx.compose.runtime.Composer;

import common.composables.skeletons.SkeletonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonContent implements Function2 {
    /**
     * The flag is fixed when the object is built, so showing a different value needs a new
     * instance.
     */
    public final boolean showSkeleton;

    public SkeletonContent(boolean showSkeleton) {
        this.showSkeleton = showSkeleton;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // The first argument is false only when the low two bits of changed equal 2, which lets
        // the composer skip; for example changed=2 gives false, while changed=0 or 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passes 0 as the callee's own changed mask.
            SkeletonComposables.marketCardsSkeleton(showSkeleton, composer, 0);
        } else {
            // The skipped group must still be closed so that the composer's group structure stays
            // balanced.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
