/*
 * Turns sportsbook statistics into four highlight rows, each pairing a string resource label, a
 * value text and a drawable icon. The static toHighlights builds the list, and convert exposes the
 * same mapping through the Converter2 interface by casting its Object argument. When the
 * statistics are null, every row keeps its label and icon but shows "-" as its value. The list
 * therefore always has four entries, in the order bets, average odds, yield and winning streak.
 */
package social.profile.presentation.mappers.userStatistics;

import com.betano.sportsbook.R;
import com.selrinix.network.base.Converter2;
import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.profile.domain.models.userStatistics.SocialSportsbookStatistics;
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModelItem;

public final class BetStatisticsHighlightsMapper implements Converter2 {

    @NotNull
    public static List<UserStatisticsUiModelItem> toHighlights(@Nullable SocialSportsbookStatistics stats) {
        // Each value is rendered with String.valueOf, so no rounding or percent sign is added
        // here; the yield row reuses the betslip icon of the bets row.
        return CollectionsKt.listOf(
                new UserStatisticsUiModelItem(
                        new UiText.ResourceText(R.string.social___bets, new Object[0]),
                        stats != null ? String.valueOf(stats.getTotalBetsPlaced()) : "-",
                        R.drawable.ic_social_betslip
                ),
                new UserStatisticsUiModelItem(
                        new UiText.ResourceText(R.string.social___average_odds, new Object[0]),
                        stats != null ? String.valueOf(stats.getAverageOdds()) : "-",
                        R.drawable.ic_social_high
                ),
                new UserStatisticsUiModelItem(
                        new UiText.ResourceText(R.string.social___yield, new Object[0]),
                        stats != null ? String.valueOf(stats.getYieldPercentage()) : "-",
                        R.drawable.ic_social_betslip
                ),
                new UserStatisticsUiModelItem(
                        new UiText.ResourceText(R.string.social___winning_streaks, new Object[0]),
                        stats != null ? String.valueOf(stats.getWinningStreak()) : "-",
                        R.drawable.ic_social_hot
                )
        );
    }

    @Override
    public final Object convert(Object socialSportsbookStatistics) {
        // A null argument passes the cast and yields the all-"-" list; any other type throws
        // ClassCastException.
        return toHighlights((SocialSportsbookStatistics) socialSportsbookStatistics);
    }
}
