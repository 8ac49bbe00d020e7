/*
 * Restart lambda that re-calls TennisScoreboard.GradientDivider with the captured enabled flag and
 * modifier.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TennisScoreboardFlagLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;

    public TennisScoreboardFlagLambda(boolean enabled, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // GradientDivider takes flags and composer before modifier and enabled. The flags come
        // from the fixed constant 7 rather than from a captured field.
        TennisScoreboard.GradientDivider(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
