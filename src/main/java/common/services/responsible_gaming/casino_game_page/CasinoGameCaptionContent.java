/*
 * Replays a MonthlyPnlRow call with a stored label, amount and enabled flag as a Compose content
 * lambda, always with a mask of 1.
 */
package common.services.responsible_gaming.casino_game_page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoGameCaptionContent implements Function2 {
    public final String label;
    public final float amount;
    public final boolean enabled;

    public CasinoGameCaptionContent(String label, float amount, boolean enabled, int flags) {
        this.label = label;
        this.amount = amount;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order is amount, mask, composer, label, enabled, which differs from the
        // field order. Swapping them compiles only where the types happen to match.
        RealityCheckKt.MonthlyPnlRow(this.amount, updatedFlags, composer, this.label, this.enabled);
        return Unit.INSTANCE;
    }
}
