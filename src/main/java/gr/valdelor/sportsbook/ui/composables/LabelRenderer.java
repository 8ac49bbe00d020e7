/*
 * Redraws a position label by passing a stored modifier, text and selected state to
 * PlayerMarketHeaders.drawPositionLabel.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRenderer implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final String label;

    public LabelRenderer(Modifier modifier, String label, boolean selected, int flags) {
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // drawPositionLabel takes the flag word and the composer before the modifier, label and
        // selected state, so the argument order must stay as written.
        PlayerMarketHeaders.drawPositionLabel(i, (Composer) composerObject, this.modifier, this.label, this.selected);
        return Unit.INSTANCE;
    }
}
