/*
 * Replays a PnlRow call with a title, a value string, an enabled flag and two int masks as a
 * Compose content lambda.
 */
package common.services.responsible_gaming.casino_game_page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoGameMessageContent implements Function2 {
    public final String title;
    public final String value;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order (title, changed, value, defaults, enabled) differs from the field order,
     * so callers must match it exactly.
     */
    public CasinoGameMessageContent(String title, int changed, String value, int defaults, boolean enabled) {
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed gains the lowest bit, and defaults is passed on as it is. For example,
        // changed 4 becomes 5 while defaults 2 stays 2.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RealityCheckKt.PnlRow(this.title, this.value, this.enabled, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
