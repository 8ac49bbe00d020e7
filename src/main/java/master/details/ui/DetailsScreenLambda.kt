/*
 * Holds two composable entry points. One wraps CommonHeader with the screen's header state and a
 * fixed 56 dp height. The other is a navigation destination that reads its typed route from a back
 * stack entry and hands the suggestions type to SuggestionsRoute.
 */
package master.details.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.selrinix.ui.header.CommonHeader
import social.suggestions.navigation.SuggestionsScreen
import social.suggestions.presentation.SuggestionsRoute

// Header shown on top of the scaffold; the back action is forwarded as an event.
@Composable
internal fun BoxScope.MasterDetailsHeader(
    state: DetailsState,
    onEvent: (MasterDetailsEvent) -> Unit,
    scrollOffset: () -> Int,
) {
    CommonHeader(
        state.headerState,
        Modifier.align(Alignment.TopCenter),
        scrollOffset,
        { onEvent(MasterDetailsEvent.NavigateBack) },
        height = 56.dp,
    )
}

@Composable
fun SuggestionsDestination(
    entry: NavBackStackEntry,
    onBack: () -> Unit,
    onCtaClicked: (String, String) -> Unit,
) {
    // toRoute builds a SuggestionsScreen from the entry's arguments, and only its suggestionsType
    // is used below.
    val route = entry.toRoute<SuggestionsScreen>()

    SuggestionsRoute(
        suggestionsType = route.suggestionsType,
        onGoBack = onBack,
        onCtaClicked = onCtaClicked,
        navigateToRoute = null,
    )
}
