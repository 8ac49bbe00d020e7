/*
 * Renders the listing screen. It builds a creation callback from the sport id, event name and
 * badge count, gets a Hilt ViewModel with it, and wires exit and battle-click handlers into
 * ListingScreenCallbacks. Clicking a battle navigates to ArenaBattle, using the clicked market id.
 */
package arena.presentation.navigation

import androidx.compose.foundation.text.f3
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import arena.presentation.screens.listing.ListingScreen
import arena.presentation.screens.listing.ListingScreenCallbacks
import arena.presentation.screens.listing.ListingScreenViewModel

class ListingScreenContent(
    val sportId: Int,
    val eventName: String,
    val badgeCount: Int?,
    val actions: ArenaNavigationActions,
) {
    @Composable
    operator fun invoke(navArgs: ArenaListing) {
        // Keyed on all three inputs, so f3 runs again only when one of them changes, not on every
        // recomposition.
        val creationCallback = remember(sportId, eventName, badgeCount) {
            f3(sportId, eventName, badgeCount, 1)
        }
        val viewModel: ListingScreenViewModel = hiltViewModel(
            creationCallback = creationCallback,
        )
        val onExit = actions.exit
        // Remembered per actions instance, so ListingScreen gets the same lambda across
        // recompositions. The market id string becomes the battleId.
        val onBattleClicked = remember(actions) {
            { marketId: String -> actions.goTo.of(ArenaBattle(marketId)) }
        }
        ListingScreen(
            viewModel = viewModel,
            callbacks = ListingScreenCallbacks(onExit, onBattleClicked),
            modifier = Modifier.testTag("star_arena_listing_screen"),
        )
    }
}
