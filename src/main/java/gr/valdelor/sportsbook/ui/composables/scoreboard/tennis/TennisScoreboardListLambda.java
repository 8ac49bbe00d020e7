/*
 * Restart lambda that re-calls TennisScoreboard.StatsList with the captured stats list, modifier,
 * expanded flag and default flags.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TennisScoreboardListLambda implements Function2 {
    public final List stats;
    public final Modifier modifier;
    public final boolean expanded;
    /**
     * Passed through unchanged as StatsList's last argument, while the changed flags are rebuilt
     * from the fixed value 1 on every restart.
     */
    public final int defaultFlags;

    public TennisScoreboardListLambda(List stats, Modifier modifier, boolean expanded, int changed, int defaultFlags) {
        this.stats = stats;
        this.modifier = modifier;
        this.expanded = expanded;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TennisScoreboard.StatsList(this.stats, this.modifier, this.expanded, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
