/*
 * Captures the arguments of one QuickStakeAmountField call so that a recompose scope can re-run
 * it. Invoke takes the Composer from its first argument, sets the lowest bit of the saved change
 * flags, passes them through updateChangedFlags, and calls the field with the stored amount,
 * modifier, label, callback and enabled flag.
 */
package gr.valdelor.sportsbook.betslip.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipSettingsFieldFunction implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final boolean enabled;
    /**
     * Stake amount shown by the field, kept as a plain int.
     */
    public final int amount;
    public final Modifier modifier;
    public final int changed;

    /**
     * The parameter order (amount, changed, modifier, label, onValueChange, enabled) differs from
     * the field order, so callers must follow this signature.
     */
    public BetslipSettingsFieldFunction(int amount, int changed, Modifier modifier, String label, Function1 onValueChange, boolean enabled) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.amount = amount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The forced bit makes the replay run the field even if no argument changed.
        int b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The target takes amount and flags before the composer, so this positional order must
        // match its signature.
        QuickStakesSettingsSection.QuickStakeAmountField(amount, b, composer, modifier, label, onValueChange, enabled);
        return Unit.INSTANCE;
    }

}
