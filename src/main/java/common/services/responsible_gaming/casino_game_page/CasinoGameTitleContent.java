/*
 * Replays a GameTimer call for one stored int as a Compose content lambda, always with a mask of
 * 1.
 */
package common.services.responsible_gaming.casino_game_page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoGameTitleContent implements Function2 {
    public final int value;

    public CasinoGameTitleContent(int value, int flags) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored value goes first, then the composer, then the mask built by
        // updateChangedFlags(1).
        RealityCheckKt.GameTimer(this.value, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
