package gr.valdelor.sportsbook.foryou.model.favorites.ui

import com.selrinix.sportsbook.league.LeagueIconImageSource

/**
 * UI model for list items.
 */
data class ForYouFavoriteLeagueUiModel(
    val leagueName: String,
    val isChecked: Boolean,
    val sportId: String,
    val leagueId: String,
    val regionId: String,
    val regionFlagUrlFallback: String,
    val leagueIconImageSource: LeagueIconImageSource,
    val onCheckedChange: (model: ForYouFavoriteLeagueUiModel) -> Unit,
    /**
     * Handles league card navigation;
     * when null, click is expected to be ineligible.
     */
    val onLeagueNavigate: ((model: ForYouFavoriteLeagueUiModel) -> Unit)?,
)
