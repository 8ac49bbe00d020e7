/*
 * Defers a QuickStatsStatRow call until invoke supplies the Composer, forwarding the stored label,
 * color, text style, spacing and item list unchanged.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasketballStatsLambda implements Function2 {
    public final String label;
    public final TextStyle textStyle;
    public final List items;

    public final long color;
    public final float spacing;

    /**
     * The flags argument is not stored. invoke passes updateChangedFlags(1), so each call gets the
     * same flag value whatever the constructor received.
     */
    public BasketballStatsLambda(String label, long color, TextStyle textStyle, float spacing, List items, int flags) {
        this.label = label;
        this.color = color;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        QuickStatsBasketballKt.QuickStatsStatRow(label, color, this.textStyle, this.spacing, items, composer, flags);
        return Unit.INSTANCE;
    }
}
