/*
 * Captures the arguments of one LabeledTooltipText call so that a recompose scope can re-run it.
 * Invoke takes the Composer from its first argument and calls the text with the stored title,
 * tooltip, modifier, style and color. It builds the flags from the constant 1 and passes the
 * stored defaults mask through.
 */
package gr.valdelor.sportsbook.betslip.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetslipSettingsTextFunction implements Function2 {
    public final String title;
    public final String tooltip;
    public final Modifier modifier;
    public final TextStyle style;
    /**
     * Text color packed into a long and passed on without conversion.
     */
    public final long color;
    /**
     * Bitmask of the parameters that used their defaults in the original call, forwarded as
     * stored.
     */
    public final int defaults;

    public BetslipSettingsTextFunction(String title, String tooltip, Modifier modifier, TextStyle style, long color, int changed, int defaults) {
        this.title = title;
        this.tooltip = tooltip;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags are derived from 1 alone, which marks the replay as forced.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        QuickStakesSettingsSection.LabeledTooltipText(title, tooltip, modifier, style, color, composer, b, defaults);
        return Unit.INSTANCE;
    }

}
