/*
 * Defers a QuickStatsFoulRow call until invoke supplies the Composer, forwarding the stored
 * spacing, item list and onClick unchanged.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuickStatsListLambda implements Function2 {
     public final float spacing;
     public final List items;
     public final Function0 onClick;

     public final int changedFlags;

    public QuickStatsListLambda(float spacing, List items, Function0 onClick, int changedFlags) {
        this.spacing = spacing;
        this.items = items;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is ORed into the caller's changedFlags before updateChangedFlags, and the Integer
        // argument is unboxed and dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        QuickStatsBasketballKt.QuickStatsFoulRow(this.spacing, this.items, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
