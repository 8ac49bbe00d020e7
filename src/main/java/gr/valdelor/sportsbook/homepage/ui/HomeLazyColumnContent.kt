/*
 * Builds the home list inside a lazy list scope, turning the ordered component types into keyed
 * items between a fixed hero and footer. For example, [STAR_PLAYERS, TOP_EVENTS] yields the hero,
 * the star players item, whatever top events adds, then the footer.
 */
package gr.valdelor.sportsbook.homepage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import gr.valdelor.sportsbook.homeComponents.model.data.HomeComponentsType

/**
 * Adds the home items: the hero first, then one entry per component in the given order, the footer last.
 * Component types without home content are skipped.
 */
internal fun LazyListScope.homeLazyColumnContent(
    components: List<HomeComponentsType>,
    heroTitle: @Composable () -> Unit,
    heroSubtitle: @Composable () -> Unit,
    topEventsContent: LazyListScope.() -> Unit,
    popularLeaguesContent: @Composable LazyItemScope.() -> Unit,
    popularAccasContent: @Composable LazyItemScope.() -> Unit,
    starPlayersContent: @Composable LazyItemScope.() -> Unit,
    moreGamesContent: @Composable () -> Unit,
    smartPicksContent: @Composable () -> Unit,
    betCopilotContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
) {
    // Title and subtitle share one item, so they scroll and recycle together.
    item(key = "home_hero") {
        heroTitle()
        heroSubtitle()
    }
    for (homeComponentsType in components) {
        when (homeComponentsType) {
            // Top events gets the list scope itself rather than one item, so it may add any number
            // of items with its own keys.
            HomeComponentsType.TOP_EVENTS -> topEventsContent()
            // Each key is a fixed string per type, keeping an item's identity stable when the
            // component order changes.
            HomeComponentsType.POPULAR_LEAGUES -> item(key = "home_popular_leagues") {
                popularLeaguesContent()
            }
            HomeComponentsType.POPULAR_ACCAS -> item(key = "home_popular_accas") {
                popularAccasContent()
            }
            HomeComponentsType.STAR_PLAYERS -> item(key = "home_star_players") {
                starPlayersContent()
            }
            HomeComponentsType.CROSS_SELL_PRODUCTS -> item(key = "home_more_games") {
                moreGamesContent()
            }
            HomeComponentsType.SMART_PICKS -> item(key = "home_smart_picks") {
                smartPicksContent()
            }
            HomeComponentsType.BET_COPILOT -> item(key = "home_bet_copilot") {
                betCopilotContent()
            }
            else -> Unit
        }
    }
    item(key = "home_footer") {
        footerContent()
    }
}
