/*
 * Replays a duration call with a stored label and time as a Compose content lambda.
 */
package common.services.responsible_gaming.casino_game_page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoGameStatusContent implements Function2 {
    public final long time;
    public final String label;

    public CasinoGameStatusContent(String label, long time, int flags) {
        this.label = label;
        this.time = time;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Fixed flags RecomposeScopeImplKt.updateChangedFlags(1) are passed, unlike the countdown holders that keep a caller mask.
        SessionTimerComposables.showDuration(this.label, this.time, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
