/*
 * Adapts a QuickStatsDialogView to a Function2 of Composer and Integer. invoke unboxes the Integer
 * and ignores it, ORs bit 0 into the stored changedFlags, runs the result through
 * updateChangedFlags and calls content.b with it.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuickStatsContentLambda implements Function2 {
    public final QuickStatsDialogView content;
    public final int changedFlags;

    public QuickStatsContentLambda(QuickStatsDialogView content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.content.b(composer, flags);
        return Unit.INSTANCE;
    }
}
