/*
 * Composable body that draws the league header's loading star with the stored spacing, forwarding
 * the stored changed mask.
 */
package gr.valdelor.sportsbook.live.adapter.league;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveLeagueHeaderSpacing implements Function2 {
    public final float spacing;
    public final int changedBits;

    public LiveLeagueHeaderSpacing(float spacing, int compose) {
        this.spacing = spacing;
        changedBits = compose;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Sets the lowest bit on the stored mask before calling LoadingStar; arg2 is unboxed above
        // only as a type check.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        LiveLeagueHeaderComposableKt.LoadingStar(spacing, composer, changed);
        return Unit.INSTANCE;
    }
}
