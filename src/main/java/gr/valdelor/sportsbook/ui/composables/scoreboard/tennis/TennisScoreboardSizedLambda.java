package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.scoreboard.TennisScoreboardUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TimeHolder that keeps the caller's changed bits for later restarts.
 */
public final class TennisScoreboardSizedLambda implements Function2 {
    public final TennisScoreboardUiState state;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public TennisScoreboardSizedLambda(TennisScoreboardUiState state, Modifier modifier, float size, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets bit 0 on the stored flags before they are passed to updateChangedFlags, so the
        // restart call differs from the stored value only in that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TennisScoreboard.TimeHolder(this.state, this.modifier, this.size, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
