/*
 * Binds the color, stroke width and the enabled and selected states for
 * SubTabFiltersViewKt.SubTabFilterIndicators. This lets the call be replayed later with nothing
 * but a Composer, and it returns Unit.
 */
package gr.valdelor.sportsbook.ui.composables.preevent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubTabFilterItemLambda implements Function2 {
    public final long color;
    public final float strokeWidth;
    public final boolean enabled;
    public final boolean selected;

    public SubTabFilterItemLambda(long color, float strokeWidth, boolean enabled, boolean selected, int unreferencedParameterMarker) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object value, Object ignored) {
        Composer composerObj = (Composer) value;
        ((Integer) ignored).getClass();
        // The mask is the fixed constant 391 whatever the stored values are, so changing the
        // fields does not change the flags that reach the indicators.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
        SubTabFiltersViewKt.SubTabFilterIndicators(color, strokeWidth, enabled, selected, composerObj, updatedFlags);
        return Unit.INSTANCE;
    }
}
