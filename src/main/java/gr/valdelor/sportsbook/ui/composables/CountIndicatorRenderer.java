/*
 * Captures a count, a highlight state and a modifier, then draws OfferComposables.OfferIcon with
 * them each time it is invoked with a Composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountIndicatorRenderer implements Function2 {
    public final int count;
    public final boolean highlighted;
    public final Modifier modifier;

    public CountIndicatorRenderer(int count, int flags, Modifier modifier, boolean highlighted) {
        this.count = count;
        this.highlighted = highlighted;
        this.modifier = modifier;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        // The flag word is built from the constant 1 alone, so it is the same on every invoke.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // OfferIcon takes the flag word second and the composer third, before modifier and
        // highlighted, so the argument order differs from the field order.
        OfferComposables.OfferIcon(this.count, i, (Composer) composerObject, this.modifier, this.highlighted);
        return Unit.INSTANCE;
    }
}
