/*
 * Composable callback that renders LeagueHeader each time the Compose runtime invokes it, using
 * the captured title, league icon source, expanded flag, click handler and modifier.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.league.LeagueIconImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeagueComposableLambda implements Function2 {
    public final String $title;
    public final LeagueIconImageSource $league;
    public final boolean $isExpanded;
    public final Function0 $onClick;
    public final Modifier $modifier;

    /**
     * The changed argument is accepted but not kept.
     */
    public LeagueComposableLambda(String title, LeagueIconImageSource league, boolean isExpanded, Function0 onClick, Modifier modifier, int changed) {
        this.$title = title;
        this.$league = league;
        this.$isExpanded = isExpanded;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from 1 alone, so neither the invoke argument nor the constructor's changed
        // value reaches LeagueHeader.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LeagueHeaderKt.LeagueHeader(this.$title, this.$league, this.$isExpanded, this.$onClick, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
