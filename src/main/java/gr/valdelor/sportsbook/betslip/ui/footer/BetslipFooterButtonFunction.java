/*
 * Captures the arguments of one FooterButton call so that the recompose scope can run it again
 * later. Invoke treats its first argument as the Composer and ignores the second. It sets the
 * lowest bit of the saved change flags, passes them through updateChangedFlags, and hands on the
 * stored defaults mask unchanged.
 */
package gr.valdelor.sportsbook.betslip.ui.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetslipFooterButtonFunction implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String secondaryText;
    public final Integer icon;
    public final BetslipFooterButtonColors colors;
    public final boolean loading;
    /**
     * Change flags of the original call. They are kept raw and adjusted only when invoke runs.
     */
    public final int changed;
    /**
     * Bitmask of parameters that took their default values in the original call, passed back as
     * is.
     */
    public final int defaults;

    public BetslipFooterButtonFunction(String text, boolean enabled, Function0 onClick, Modifier modifier, String secondaryText, Integer icon, BetslipFooterButtonColors colors, boolean loading, int changed, int defaults) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.secondaryText = secondaryText;
        this.icon = icon;
        this.colors = colors;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 1 before updateChangedFlags marks the re-run as forced, so FooterButton does
        // not skip it as unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Arguments are positional and must follow FooterButton's parameter order exactly;
        // swapping two with the same type would still compile.
        BetslipFooterButtonKt.FooterButton(text, enabled, onClick, modifier, secondaryText, icon, colors, loading, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }

}
