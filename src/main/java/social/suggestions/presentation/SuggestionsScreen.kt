/*
 * Connects the suggestions view model to Compose. The route collects state with lifecycle
 * awareness, maps one-off effects to navigation callbacks or toasts, and hands every user action
 * back to the view model through onEvent. SuggestionsContent draws a titled section whose body
 * switches on the state: a progress layout, the paged list, or a refreshable blank state for both
 * empty and error results.
 */
package social.suggestions.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import com.selrinix.ui.components.FullscreenProgressLayout
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.showToast
import kotlinx.coroutines.flow.receiveAsFlow
import social.accountInfoCard.presentation.AccountInfoCardComposables.originLocal as LocalAccountInfoCardOrigin
import social.accountInfoCard.presentation.models.AccountInfoCardOrigin
import social.core.presentation.models.suggestions.SuggestionsType
import social.profile.presentation.models.ProfileTab
import social.suggestions.presentation.components.SuggestionComponent
import social.suggestions.presentation.components.SuggestionsBlankState
import social.suggestions.presentation.components.TitledSection

/**
 * The default view model is built through its assisted Hilt factory, so the suggestions type
 * reaches its constructor; callers may pass their own model instead.
 */
@Composable
fun SuggestionsRoute(
    suggestionsType: SuggestionsType,
    onGoBack: () -> Unit,
    onSuggestionClicked: (id: Long, tab: ProfileTab) -> Unit,
    model: SuggestionsViewModel = hiltViewModel<SuggestionsViewModel, SuggestionsViewModel.Factory>(
        creationCallback = { factory -> factory.create(suggestionsType) }
    ),
) {
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // Context captured during composition, used by the effect handler to show toasts.
    val context = LocalContext.current

    collectEffectsFromComposable(
        model.effectChannel.receiveAsFlow(),
        { effect ->
            when (effect) {
                SuggestionsEffect.GoBack -> onGoBack()
                is SuggestionsEffect.NavigateToProfileScreen -> onSuggestionClicked(effect.id, effect.profileTab)
                is SuggestionsEffect.ShowInformativeMessage -> context.showToast(effect.text, effect.type)
            }
        },
    )

    // Provides the suggestions origin to any account info card drawn inside the content.
    CompositionLocalProvider(LocalAccountInfoCardOrigin provides AccountInfoCardOrigin.SUGGESTIONS_TAB) {
        SuggestionsContent(
            state = state,
            type = suggestionsType,
            onItemClick = model::onEvent
        )

    }
}

/**
 * Holds no state of its own, so it draws only from the state passed in; every click becomes a
 * SuggestionsIntent sent through onItemClick.
 */
@Composable
fun SuggestionsContent(
    state: SuggestionsState,
    type: SuggestionsType,
    onItemClick: (SuggestionsIntent) -> Unit,
) {
    TitledSection(
        title = UiText.DynamicText(type.title.resolveComposable()),
        onBack = {
            onItemClick(SuggestionsIntent.OnBackClicked)
        }
    ) {
        when (state) {
            is SuggestionsState.Loading -> {
                FullscreenProgressLayout {}
            }

            is SuggestionsState.SuggestionsList -> {
                // Passes the list and its three pagination flags unchanged, along with the same
                // intent callback.
                SuggestionComponent(

                    suggestions = state.suggestions,
                    isLoadingMore = state.isLoadingMore,
                    hasNextPage = state.hasNextPage,
                    hasPaginationError = state.paginationError,
                    onItemClick = onItemClick,
                )
            }

            is SuggestionsState.NoSuggestions -> SuggestionsBlankState(
                allowRefresh = true,
            ) {
                // Empty and error states share the same blank state, and both retry with
                // OnPageRefreshClicked rather than OnRefresh.
                onItemClick(SuggestionsIntent.OnPageRefreshClicked)
            }

            is SuggestionsState.Error -> SuggestionsBlankState(
                allowRefresh = true,
            ) {
                onItemClick(SuggestionsIntent.OnPageRefreshClicked)
            }
        }

    }
}
