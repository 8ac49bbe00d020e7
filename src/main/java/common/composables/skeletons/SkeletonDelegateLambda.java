/*
 * Function2 lambda that passes its content callback to MarketCardsSkeleton in mode 0, or to
 * QuickStatsSkeletonRows in any other mode. In both cases it passes the stored changed flags with
 * the low bit forced on. The second argument of invoke is ignored.
 */
package common.composables.skeletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsBasketballKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonDelegateLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int mode;
    public final int changed;
    public final Function0 content;

    public SkeletonDelegateLambda(int changed, int mode, Function0 content) {
        this.mode = mode;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        switch (this.mode) {
            case 0: {
                // ORing with 1 sets the low bit whatever the stored flags were. For example,
                // changed 4 becomes 5 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SkeletonCards.MarketCardsSkeleton(content, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuickStatsBasketballKt.QuickStatsSkeletonRows(content, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
