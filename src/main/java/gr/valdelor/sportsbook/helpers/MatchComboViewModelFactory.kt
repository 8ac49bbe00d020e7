/*
 * Picks at most one offer item for a match screen, using a star arena model, the league's
 * tutorials and the cached match combo configuration. createMatchComboViewModel first resolves one
 * tutorial for the league. It then walks a fixed priority order: star arena, golden sub tutorials,
 * any other tutorial, the two bet builder variants, and finally null. Every configuration value
 * comes from the TerritoryManager's cached configuration. With no cached configuration, both bet
 * builder branches are unreachable, because isMatchCombo then needs a match combo configuration
 * that doesn't exist.
 */
package gr.valdelor.sportsbook.helpers

import com.betano.sportsbook.R
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.stararena.presentation.model.StarArenaUiModel
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.viewModels.OfferItem

object MatchComboViewModelFactory {
    private const val GOLDEN_SUB_PLAYERS_TUTORIAL_ID = "golden_sub_players"
    private const val GOLDEN_SUB_LINEUPS_TUTORIAL_ID = "golden_sub_lineups"
    private const val OPTA_T_TUTORIAL_ID = "opta_t"
    private const val PLAYERS_T_TUTORIAL_ID = "players_t"

    fun createMatchComboViewModel(
        leagueId: String,
        sportId: String,
        tutorials: List<Tutorial>,
        matchComboEnabled: Boolean,
        localConfiguration: TerritoryManager,
        starArena: StarArenaUiModel?
    ): OfferItem? {
        val configuration = localConfiguration.getCachedConfiguration()
        // Balloon mode counts as on only when auto toggle is explicitly true; a missing
        // configuration at any level counts as off.
        val isMatchComboBalloonEnabled = configuration?.matchComboConfiguration?.isAutoToggleEnabled == true
        // Match combo needs the caller's flag, a match combo configuration and an article id other
        // than 0.
        val isMatchCombo = matchComboEnabled &&
            localConfiguration.getCachedConfiguration()?.matchComboConfiguration != null &&
            localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.matchComboArticleId != 0

        // Prefer a tutorial listing this league, else the first one with an empty league list
        val targetMatchingTutorial =
            tutorials.firstOrNull { it.leagueIds?.contains(leagueId) == true }
                ?: tutorials.firstOrNull { it.leagueIds?.isEmpty() == true }

        // Branch order decides which item wins. A star arena hides everything else, and any
        // matched tutorial hides the bet builder items. For example, a tutorial "opta_t" with
        // isMatchCombo true still yields a DefaultItem.
        return when {
            starArena != null ->
                OfferItem.StarArenaItem(model = starArena)

            // Golden sub tutorials get dedicated items that also carry the offers design flag.
            targetMatchingTutorial != null && targetMatchingTutorial.id == GOLDEN_SUB_PLAYERS_TUTORIAL_ID ->
                OfferItem.GoldenSubPlayersItem(
                    newOfferIconsEnabled = localConfiguration.isOffersDesignEnabled(),
                    id = targetMatchingTutorial.id,
                    articleId = targetMatchingTutorial.articleId,
                    articleUrl = localConfiguration.articleApiUrl
                )

            targetMatchingTutorial != null && targetMatchingTutorial.id == GOLDEN_SUB_LINEUPS_TUTORIAL_ID ->
                OfferItem.GoldenSubLineupsItem(
                    newOfferIconsEnabled = localConfiguration.isOffersDesignEnabled(),
                    id = targetMatchingTutorial.id,
                    articleId = targetMatchingTutorial.articleId,
                    articleUrl = localConfiguration.articleApiUrl
                )

            targetMatchingTutorial != null ->
                OfferItem.DefaultItem(
                    id = targetMatchingTutorial.id,
                    text = targetMatchingTutorial.title,
                    logoId = if (targetMatchingTutorial.id == OPTA_T_TUTORIAL_ID || targetMatchingTutorial.id == PLAYERS_T_TUTORIAL_ID) {
                        // Only the opta_t and players_t tutorials get the statistics logo; every
                        // other tutorial passes null.
                        R.drawable.ic_statistics_opta
                    } else null,
                    articleId = targetMatchingTutorial.articleId,
                    articleUrl = localConfiguration.articleApiUrl
                )

            // Max selections tries the sport's entry first, then the default, then 0. With
            // per-sport map {"1": 12}, sportId "2" and default 10, the result is 10; without a
            // default it is 0.
            isMatchCombo && isMatchComboBalloonEnabled ->
                OfferItem.BetBuilderAutoToggleItem(
                    shortName = localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.shortName,
                    maxBetBuilderSelections = localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.maxBetBuilderSelectionsPerSport?.get(sportId)
                        ?: localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.defaultMaxBetBuilderSelections
                        ?: 0,
                    articleUrl = localConfiguration.articleApiUrl,
                    articleId = localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.matchComboArticleId
                )

            // Plain bet builder item, used when balloon mode is off.
            isMatchCombo ->
                OfferItem.BetBuilderItem(
                    articleId = localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.matchComboArticleId,
                    articleUrl = localConfiguration.articleApiUrl
                )

            else -> null
        }
    }
}
