/*
 * Callback taking a Composer and an int that redraws the mission details content with a captured
 * model, enabled flag, action callback and scroll state, forwarding the Composer it is given.
 */
package casino.composables.missions.details;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import casino.viewModels.missions.details.CasinoMissionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsScreenLambda implements Function2 {
    public final boolean enabled;
    public final CasinoMissionUiModel state;
    public final Function1 onAction;
    /**
     * Holds a ScrollState, passed as the fourth argument of the content composable.
     */
    public final ScrollState contentPadding;

    public DetailsScreenLambda(CasinoMissionUiModel model, boolean enabled, Function1 onAction, ScrollState contentPadding, int i2) {
        this.state = model;
        this.enabled = enabled;
        this.onAction = onAction;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags are the fixed updateChangedFlags(7) on every call, whatever the caller passes, and
        // the int argument is read and discarded.
        CasinoMissionDetailsScreenKt.CasinoMissionDetailsContent(this.state, this.enabled, this.onAction, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
