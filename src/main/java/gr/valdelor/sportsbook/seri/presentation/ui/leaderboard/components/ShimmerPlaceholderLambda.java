/*
 * Replays a ShimmerPlaceholder call with the stored boolean and change mask, adding the force bit
 * so the replay composes. ShimmerPlaceholder registers it as its restart lambda on exit.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerPlaceholderLambda implements Function2 {
    public final boolean $enabled;
    public final int $$changed;

    public ShimmerPlaceholderLambda(boolean z, int i) {
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LeaderboardSkeletons.ShimmerPlaceholder(this.$enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
