/*
 * Turns casino statistics into four highlight rows, each pairing a string resource label, a value
 * text and a drawable icon. The mapping is available as the static toHighlights and through
 * Converter2's convert. Each row is built into a local first, and the four are then listed in a
 * fixed order. A null statistics object gives every row the value "-" while labels and icons stay,
 * so callers always get four rows.
 */
package social.profile.presentation.mappers.userStatistics;

import com.betano.sportsbook.R;
import com.selrinix.network.base.Converter2;
import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.profile.domain.models.userStatistics.SocialCasinoStatistics;
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModelItem;

public final class UserStatisticsHighlightsMapper implements Converter2 {

    @NotNull
    public static List<UserStatisticsUiModelItem> toHighlights(@Nullable SocialCasinoStatistics stats) {
        UserStatisticsUiModelItem maxWin = new UserStatisticsUiModelItem(
                new UiText.ResourceText(R.string.social___max_win_multiplier, new Object[0]),
                stats != null ? String.valueOf(stats.getMaxWinMultiplier()) : "-",
                R.drawable.ic_social_all_slots
        );

        UserStatisticsUiModelItem totalGamesPlayed = new UserStatisticsUiModelItem(
                new UiText.ResourceText(R.string.social___casino_games_played, new Object[0]),
                stats != null ? String.valueOf(stats.getTotalGamesPlayed()) : "-",
                R.drawable.ic_social_profile_activity_play
        );

        UserStatisticsUiModelItem totalWins = new UserStatisticsUiModelItem(
                new UiText.ResourceText(R.string.social___casino_total_wins, new Object[0]),
                stats != null ? String.valueOf(stats.getTotalCasinoWins()) : "-",
                R.drawable.ic_social_casino_win
        );

        // The most played game is passed on as returned, without String.valueOf, unlike the three
        // numeric rows.
        UserStatisticsUiModelItem mostPlayedGames = new UserStatisticsUiModelItem(
                new UiText.ResourceText(R.string.social___casino_most_played_games, new Object[0]),
                stats != null ? stats.getMostPlayedGame() : "-",
                R.drawable.ic_social_mostly_played
        );

        // List order sets display order: max win multiplier, games played, total wins, then most
        // played game.
        return CollectionsKt.listOf(maxWin, totalGamesPlayed, totalWins, mostPlayedGames);
    }

    @Override
    public final Object convert(Object socialCasinoStatistics) {
        // A null argument passes the cast and gives the placeholder rows; any other type throws
        // ClassCastException.
        return toHighlights((SocialCasinoStatistics) socialCasinoStatistics);
    }
}
