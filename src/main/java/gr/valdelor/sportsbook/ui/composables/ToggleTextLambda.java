/*
 * Re-runs SwitchItemKt.drawSwitchItem with the checked state, label text, click handler and two
 * modifiers stored at construction, using whichever composer invoke receives.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleTextLambda implements Function2 {
    public final boolean checked;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Modifier textModifier;
    public final int changed;

    /**
     * modifier and textModifier are stored separately so that invoke can send them, in that order,
     * to separate parameters of drawSwitchItem.
     */
    public ToggleTextLambda(boolean checked, String text, Function0 onClick, Modifier modifier, Modifier textModifier, int changed) {
        this.checked = checked;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textModifier = textModifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // The incoming flags argument is ignored, and drawSwitchItem gets the stored changed value
        // with its lowest bit set, so 2 becomes 3.
        int update = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwitchItemKt.drawSwitchItem(this.checked, this.text, this.onClick, this.modifier, this.textModifier, composer, update);
        return Unit.INSTANCE;
    }
}
