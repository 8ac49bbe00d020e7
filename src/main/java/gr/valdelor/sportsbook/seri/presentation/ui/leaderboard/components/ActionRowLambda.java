/*
 * Holds the arguments of one action-row call and, when invoked with a Composer and an Integer,
 * replays them into LeaderboardHeader.StreakSwitchSection. Its (Composer, Integer) to Unit shape
 * is the one ScopeUpdateScope.updateScope accepts, so it can act as a restart block.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;
    public final Function0 $onSecondaryClick;
    public final boolean $selected;
    public final Modifier $this_ActionRow;

    public ActionRowLambda(String label, boolean enabled, boolean selected, Function0 onClick, Function0 onSecondaryClick, Modifier thisActionRow, int changed) {
        this.$label = label;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$this_ActionRow = thisActionRow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only cast, which fails on null or a non-Integer, and its value is
        // ignored. A fixed mask run through updateChangedFlags is passed instead.
        LeaderboardHeader.StreakSwitchSection(RecomposeScopeImplKt.updateChangedFlags(196609), composer, this.$this_ActionRow, this.$label, this.$onClick, this.$onSecondaryClick, this.$enabled, this.$selected);
        return Unit.INSTANCE;
    }
}
