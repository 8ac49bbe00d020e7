/*
 * Restart callback that replays OffersColumn with the captured spacing, offer list, expanded
 * state, toggle action, tint and modifier. Each invocation passes the forced flag value.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceListContent implements Function2 {
    public final float spacing;
    public final List items;
    /**
     * Forwarded as captured. A replay shows the expanded state from when this callback was built,
     * not a later one.
     */
    public final boolean expanded;
    public final Function0<Unit> onToggle;
    public final long tint;
    public final Modifier modifier;

    public PriceListContent(
            final float spacing,
            final List items,
            final boolean expanded,
            final Function0<Unit> onToggle,
            final long tint,
            final Modifier modifier,
            final int i
    ) {
        this.spacing = spacing;
        this.items = items;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.tint = tint;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only the force bit is passed, so the original call's change bits are not reused on a
        // replay.
        final int b = RecomposeScopeImplKt.updateChangedFlags(1);

        // The arguments follow the constructor order, then composer and flags. Keep the two
        // aligned when OffersColumn changes.
        SixPackComposablesKt.OffersColumn(
                this.spacing,
                this.items,
                this.expanded,
                this.onToggle,
                this.tint,
                this.modifier,
                composer,
                b
        );

        return Unit.INSTANCE;
    }
}
