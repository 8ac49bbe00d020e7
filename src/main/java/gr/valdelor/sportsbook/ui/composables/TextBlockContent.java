/*
 * Re-runs a value with a hint tooltip: it keeps a label, a hint, a type, a color and a modifier
 * and passes them to PlayerStatsComposables.ValueWithHintTooltip with the given composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlockContent implements Function2 {
    public final String label;
    public final String hint;
    public final int type;
    public final long color;
    public final Modifier modifier;

    public TextBlockContent(int type, int i, long color, Modifier modifier, String label, String hint) {
        this.label = label;
        this.hint = hint;
        this.type = type;
        this.color = color;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is built from the constant 1 on every call rather than from the integer handed
        // to invoke, which is only type-checked.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PlayerStatsComposables.ValueWithHintTooltip(this.type, changedFlags, this.color, composer, this.modifier, this.label, this.hint);
        return Unit.INSTANCE;
    }
}
