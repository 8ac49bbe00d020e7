/*
 * Packs three restart blocks into one Function2, chosen by kind: QuickStatsDialogView.b,
 * Background, or EmptyState. Each case ORs bit 0 into the stored changedFlags, runs the result
 * through updateChangedFlags and casts target to the type its kind needs. A kind paired with the
 * wrong target therefore fails with a ClassCastException only when invoked.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import master.common.ui.BackgroundComposablesKt;

import braleria.EmptyStatesKt;

public final class QuickStatsLambda implements Function2 {
    // 0: dialog view content, 1: background, other: empty state
    public final int kind;
    /**
     * Its runtime type must match kind: a QuickStatsDialogView for 0, a Function0 for 1, and a
     * Modifier for any other value.
     */
    public final Object target;
    public final int changedFlags;

    public QuickStatsLambda(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Setting bit 0 forces the restarted call to run rather than skip, and updateChangedFlags
                // adjusts the flags before reuse.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((QuickStatsDialogView) target).b(composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BackgroundComposablesKt.Background((Function0) target, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // EmptyState takes the flags first and the modifier last.
                EmptyStatesKt.EmptyState(flags, composer, (Modifier) target);
                return Unit.INSTANCE;
            }
        }
    }
}
