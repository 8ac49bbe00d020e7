/*
 * Calls one of three composables that each take a single int; kind chooses which one, each time
 * the lambda is invoked with a Composer. The flags value passed to invoke is unboxed and dropped.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ralmeTec.ui.composables.imageCardWithProgress.ImageCardWithProgressLoading;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt;

public final class EvdeNexDispatchLambda implements Function2 {
    public final int kind;
    public final int value;

    /**
     * Fixes kind at 1, so value becomes the changed flags of LoadingContent.
     */
    public EvdeNexDispatchLambda(int i) {
        this.kind = 1;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Number) p1).intValue();
        switch (this.kind) {
            case 0:
                EvdeNexItemKt.renderItemCounter(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 1:
                // value is or'ed with 1 before updateChangedFlags. For example, a stored 4 becomes
                // 5 and a stored 0 becomes 1.
                ImageCardWithProgressLoading.LoadingContent($composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            default:
                // Reached for any kind other than 0 or 1, which only the three-argument
                // constructor can set.
                PointsDetailsScreenKt.PointsValueText(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public EvdeNexDispatchLambda(int i, int flags, int kind) {
        this.kind = kind;
        this.value = i;
    }
}
