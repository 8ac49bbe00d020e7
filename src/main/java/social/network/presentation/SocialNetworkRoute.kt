/*
 * Builds the network screen with Compose. SocialNetworkRoute collects three ViewModel streams:
 * search state, follower suggestions and the suggestion-summary delegate's state. It turns
 * one-shot effects into navigation callbacks or a betslip call on the host activity. It then
 * passes the data and the ViewModel handlers to SocialNetworkContent. SocialNetworkContent takes
 * everything as parameters and arranges the followers list and the suggestions summary in a
 * CollapsingLayout. It maps that layout's two actions to showing or hiding the app bar.
 */
package social.network.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.receiveAsFlow
import social.accountInfoCard.presentation.AccountInfoCardComposables.originLocal as LocalAccountInfoCardOrigin
import social.accountInfoCard.presentation.models.AccountInfoCardOrigin
import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryIntent
import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryState
import social.core.presentation.models.suggestions.SuggestionsType
import social.followers.presentation.models.FollowerUiModel
import social.ui.helpers.socialScreenContainer
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import common.composables.layouts.CollapsingLayout
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher

@Composable
fun SocialNetworkRoute(
    viewModel: SocialNetworkViewModel = hiltViewModel(),
    openSuggestion: (SuggestionsType) -> Unit,
    onGoToProfile: (String, String) -> Unit,
    onAppBarVisibilityChange: (Boolean) -> Unit,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and
    // recomposes when any of these three values changes.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val suggestions by viewModel.followers.collectAsStateWithLifecycle()
    val socialNetworkSuggestionsState by viewModel.suggestionSummaryDelegate.observedState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // receiveAsFlow hands each effect from the channel to a single collector once, so effects are
    // consumed rather than replayed. If the hosting Context is not an SbActivityActionDispatcher,
    // AddToBetslip does nothing, and effect types not listed fall into the empty else.
    collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) {
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (it) {
            is SocialNetworkEffect.GoToProfile -> {
                // A missing user id or name becomes an empty string, so the navigation callback
                // never receives null.
                onGoToProfile(it.data.socialUserId.orEmpty(), it.data.name.orEmpty())
            }

            is SocialNetworkEffect.NavigateToSuggestions -> openSuggestion(it.suggestionsType)
            is SocialNetworkEffect.AddToBetslip -> {
                (context as? SbActivityActionDispatcher)?.showAddToBetslipStates(it.betslipData)
            }

            else -> {}
        }
    }
    // Everything composed inside sees CONNECTIONS_TAB as the account-info-card origin, so cards
    // opened from this screen report that origin.
    CompositionLocalProvider(
        LocalAccountInfoCardOrigin provides AccountInfoCardOrigin.CONNECTIONS_TAB,
        content = {
            SocialNetworkContent(
                state = state,
                suggestions = suggestions,
                socialNetworkSuggestionsState = socialNetworkSuggestionsState,
                onEvent = viewModel::handleEvent,
                onSuggestionSummary = viewModel::onSuggestionSummaryEvent,
                onFirstAction = { onAppBarVisibilityChange(true) },
                onSecondAction = { onAppBarVisibilityChange(false) }
            )
        }
    )
}

/**
 * Holds no ViewModel reference and receives all data and callbacks from its caller, such as
 * SocialNetworkRoute.
 */
@Composable
fun SocialNetworkContent(
    state: SearchState,
    suggestions: List<FollowerUiModel>,
    socialNetworkSuggestionsState: SuggestionsSummaryState,
    onEvent: (SocialNetworkEvent) -> Unit,
    onSuggestionSummary: (SuggestionsSummaryIntent) -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
) {
    val listState = rememberLazyGridState()
    val focusManager = LocalFocusManager.current
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { isScrolling ->
            if (isScrolling) {
                focusManager.clearFocus(false)
            }
        }
    }
    // The padding modifiers are chained after socialScreenContainer, so they inset the content
    // within whatever that modifier applies. The horizontal and top spacing come from theme
    // tokens.
    val modifier = Modifier
        .socialScreenContainer()
        .padding(horizontal = KdsTheme.spacing.screenPadding)
        .padding(top = KdsTheme.spacing.screenTop)
    val backgroundColor = KdsTheme.colors.background.screen
    // The arguments are positional. The first slot is the followers list and the second is the
    // suggestions summary. When called from SocialNetworkRoute, onFirstAction shows the app bar
    // and onSecondAction hides it.
    CollapsingLayout(
        {
            SocialNetworkFollowers(state = state, followers = suggestions, onEvent = onEvent)
        },
        {
            SuggestionsSummarySection(state = socialNetworkSuggestionsState, onEvent = onSuggestionSummary)
        },
        backgroundColor,
        modifier,
        onFirstAction = onFirstAction,
        onSecondAction = onSecondAction,
    )
}
