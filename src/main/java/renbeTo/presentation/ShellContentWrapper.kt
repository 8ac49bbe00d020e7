/*
 * Renders the body of a shell scaffold, and the kind chosen at construction decides how the
 * untyped state and callback are read. Kind 0 treats them as the Bet Builder Boost state and event
 * sink. It shows the content, an error view, or nothing while loading, and wraps the callback in
 * kind-specific adapters for offer clicks, accordion toggles, offer views and error buttons. Any
 * other kind reads the state as a social route and the callback parameter as a ValueWrapper, then
 * shows the create-alias sheet.
 */
package renbeTo.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import renbeTo.presentation.RenbeToContent
import calendar.v3.presentation.screens.ValueWrapper
import com.raltefen.kds.KdsTheme
import common.composables.rewards.error.RewardsErrorContent
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsActionWrapper
import social.navigation.SocialRoute
import social.onboarding.presentation.createAlias.CreateAliasBottomSheet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding

/** Shell content; [kind] 0 renders the Bet Builder Boost body, any other kind the create-alias destination. */
class ShellContentWrapper(
    private val kind: Int,
    private val state: Any,
    private val onScrollOffset: (Any) -> Any,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, setScrollOffset: Any) {
        when (kind) {
            0
            -> {
                // The cast throws if kind 0 is constructed with a state that is not a
                // RenbeToState.
                val boostState = state as RenbeToState
                when (val screenState = boostState.screenState) {
                    // Each adapter below is remembered keyed on the callback, so recompositions
                    // reuse it until the callback changes.
                    ScreenState.Content ->
                        RenbeToContent(
                            uiModel = boostState.renbeToUiModel,
                            onScrollOffset = remember(onScrollOffset) {
                                androidx.compose.foundation.lazy.grid.l(onScrollOffset, 1)
                            },
                            onOfferClicked = remember(onScrollOffset) { BetBuilderActionWrapper(0, onScrollOffset) },
                            onAccordionToggle = remember(onScrollOffset) { BoostToggleWrapper(0, onScrollOffset) },
                            onOfferViewed = remember(onScrollOffset) { OfferSelectionWrapper(0, onScrollOffset) },
                            onSectionVisible = setScrollOffset as (Any) -> Unit,
                            null,
                        )
                    is ScreenState.Error ->
                        RewardsErrorContent(
                            error = screenState.errorModel.error,
                            modifier =
                            Modifier.fillMaxSize().background(KdsTheme.colors.background().primary, RectangleShape).padding(horizontal = KdsTheme.spacing.screenPadding),
                            onButtonClicked = remember(onScrollOffset) { ErrorActionWrapper(0, onScrollOffset) },
                        )
                    // Loading draws nothing here, because the scaffold receives the loading flag
                    // from the screen composable instead.
                    ScreenState.Loading -> Unit
                }
            }
            else
            -> {
                // In this kind, the constructor's third argument is a ValueWrapper rather than a
                // scroll callback, and the cast fails otherwise.
                val valueWrapper = onScrollOffset as ValueWrapper
                val onAction =
                    remember(valueWrapper) {
                        TopEventsActionWrapper(valueWrapper, 11)
                    }
                CreateAliasBottomSheet(
                    state as SocialRoute,
                    onAction,
                    null,
                )
            }
        }
    }
}
