/*
 * Captures the arguments of one IconTextButton call so that a recompose scope can re-run it.
 * Invoke takes the Composer from its first argument, rebuilds the change flags with their lowest
 * bit set, and passes the defaults mask through.
 */
package gr.valdelor.sportsbook.betslip.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetslipHeaderTextFunction implements Function2 {
    public final int icon;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;
    /**
     * Size of the icon as a raw float, passed on as stored without any unit conversion.
     */
    public final float iconSize;
    public final String contentDescription;
    public final int changed;
    public final int defaults;

    public BetslipHeaderTextFunction(int icon, Function0 onClick, Modifier modifier, String text, float iconSize, String contentDescription, int changed, int defaults) {
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.iconSize = iconSize;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit marks the replay as forced before updateChangedFlags adjusts the
        // remaining bits.
        int b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The order must match IconTextButton's signature: icon, callback, modifier, text, size,
        // description, then the composer, flags and defaults.
        BetslipHeaderKt.IconTextButton(icon, onClick, modifier, text, iconSize, contentDescription, composer, b, defaults);
        return Unit.INSTANCE;
    }

}
