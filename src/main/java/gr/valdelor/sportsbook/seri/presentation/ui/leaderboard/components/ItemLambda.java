/*
 * Stores the eleven arguments of a leaderboard list item and, when invoked, replays them in the
 * same order into LeaderboardStatsKt.StreakCard with the given Composer. All fields are final, so
 * repeated invocations render the same rank, icon, count, texts and flags.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final boolean $highlighted;
    public final String $item;
    public final int $metricIcon;
    public final String $metricText;
    public final String $rank;
    public final String $score;
    public final String $scoreText;
    public final boolean $selected;
    public final String $subtitle;
    public final Modifier $this_LeaderboardListItem;
    public final int $count;

    public ItemLambda(Modifier thisLeaderboardListItem, String rank, int metricIcon, boolean highlighted, int count, String item, String subtitle, String metricText, String score, boolean selected, String scoreText, int changed) {
        this.$this_LeaderboardListItem = thisLeaderboardListItem;
        this.$rank = rank;
        this.$metricIcon = metricIcon;
        this.$highlighted = highlighted;
        this.$count = count;
        this.$item = item;
        this.$subtitle = subtitle;
        this.$metricText = metricText;
        this.$score = score;
        this.$selected = selected;
        this.$scoreText = scoreText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask passed on is always updateChangedFlags(1): only the lowest bit is set
        // going in, and every parameter slot is left clear. The Integer is cast and its value
        // ignored.
        LeaderboardStatsKt.StreakCard(this.$this_LeaderboardListItem, this.$rank, this.$metricIcon, this.$highlighted, this.$count, this.$item, this.$subtitle, this.$metricText, this.$score, this.$selected, this.$scoreText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
