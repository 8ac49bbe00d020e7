/*
 * Produces the box-scoped body for a pull-to-refresh container: a lazy column filling the box and
 * tied to the caller's list state, whose items come from homeLazyColumnContent. Passing the state
 * in lets the caller observe or control the scroll position.
 */
package gr.valdelor.sportsbook.homepage.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.homeComponents.model.data.HomeComponentsType

/** Body of the pull-to-refresh container: a lazy column holding all home items. */
internal fun pullToRefreshContent(
    listState: LazyListState,
    heroTitle: @Composable () -> Unit,
    heroSubtitle: @Composable () -> Unit,
    components: List<HomeComponentsType>,
    topEventsContent: LazyListScope.() -> Unit,
    popularLeaguesContent: @Composable LazyItemScope.() -> Unit,
    popularAccasContent: @Composable LazyItemScope.() -> Unit,
    starPlayersContent: @Composable LazyItemScope.() -> Unit,
    moreGamesContent: @Composable () -> Unit,
    smartPicksContent: @Composable () -> Unit,
    betCopilotContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
): @Composable BoxScope.() -> Unit = {
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // Arguments are positional, and components moves to the front here. Since most slots share
        // the same composable type, a swapped order would still compile.
        homeLazyColumnContent(
            components,
            heroTitle,
            heroSubtitle,
            topEventsContent,
            popularLeaguesContent,
            popularAccasContent,
            starPlayersContent,
            moreGamesContent,
            smartPicksContent,
            betCopilotContent,
            footerContent,
        )
    }
}
