/*
 * Stores visibility, label, time and the caller's changed mask, and replays a countdown call with
 * them as a Compose content lambda.
 */
package common.services.responsible_gaming.casino_game_page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoGameSubtitleContent implements Function2 {
    public final long time;
    /**
     * Kept from the constructor so that every replay passes the same caller bits.
     */
    public final int changed;
    public final String label;
    public final boolean visible;

    public CasinoGameSubtitleContent(boolean visible, String label, long time, int changed) {
        this.visible = visible;
        this.label = label;
        this.time = time;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on and the rest kept. For example, a stored 2 becomes 3 before
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SessionTimerComposables.showCountdown(this.visible, this.label, this.time, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
