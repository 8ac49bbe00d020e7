/*
 * Immutable state for a tennis scoreboard: team names, set scores, current points and serve,
 * recent games, stats and which header icons appear. Only teamHome and teamAway have no default,
 * so a minimal state needs just the two names and other values are added by copy.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.viewModels.Watchlist

/**
 * Home and away data sit in parallel fields, but nothing keeps homeSetScores and awaySetScores the
 * same length or stops serverHome and serverAway both being true. Nullable fields such as
 * currentSet, sportResourceId and watchList mean absent.
 */
data class TennisScoreboardUiState(
    val leagueName: String = "",
    val teamHome: String,
    val teamAway: String,
    val themedEventUrl: String? = null,
    val traderNotes: String? = null,
    @DrawableRes val sportResourceId: Int? = null,
    val homeSetScores: List<SetScore> = emptyList(),
    val homeGamePoints: String = "",
    val serverHome: Boolean = false,
    val awaySetScores: List<SetScore> = emptyList(),
    val awayGamePoints: String = "",
    val serverAway: Boolean = false,
    val currentSet: String? = null,
    val currentGame: String? = null,
    val matchTime: String = "",
    val isSuperTiebreak: Boolean = false,
    val lastFiveGames: List<GameResult> = emptyList(),
    val stats: List<StatItem> = emptyList(),
    val minimalStats: Boolean = false,
    val hasIncidents: Boolean = false,
    val showChatIcon: Boolean = false,
    val showNotificationIcon: Boolean = false,
    val showWatchListIcon: Boolean = false,
    val sportPickerShouldBeClickable: Boolean = false,
    val watchList: Watchlist? = null,
    val watchListIconSelectedState: Boolean = false,
    val isSubscribedForNotifications: Boolean = false,
    val showBetBuilderBooster: Boolean = false,
    val showNewBetBuilderBooster: Boolean = false,
) : ScoreboardMarker
