/*
 * Restart lambda that re-calls TennisScoreboard.TeamRow with the captured team name, serving flag,
 * scores list, winner flag, points text and modifier.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TennisScoreboardTextLambda implements Function2 {
    public final String teamName;
    public final boolean isServing;
    public final List scores;
    public final boolean isWinner;
    public final String points;
    public final Modifier modifier;

    public TennisScoreboardTextLambda(String teamName, boolean isServing, List scores, boolean isWinner, String points, Modifier modifier, int changed) {
        this.teamName = teamName;
        this.isServing = isServing;
        this.scores = scores;
        this.isWinner = isWinner;
        this.points = points;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the fixed constant 24625, not from any captured field, so each
        // restart passes the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24625);
        TennisScoreboard.TeamRow(this.teamName, this.isServing, this.scores, this.isWinner, this.points, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
