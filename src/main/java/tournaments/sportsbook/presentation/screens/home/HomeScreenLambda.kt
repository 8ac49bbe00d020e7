/*
 * Small callable classes that connect screen callbacks to their handlers. One turns a tournament
 * click into a participate intent, and one hands a bet item to a service and then clears a pending
 * list. Two composable wrappers render content each time they compose. None keeps state beyond its
 * constructor arguments.
 */
package tournaments.sportsbook.presentation.screens.home

import ag.obraria.virtualstadium.datasdk.model.k0
import ag.obraria.virtualstadium.braleria.model.h
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.composables.buttons.action.ActionButtonModel
import common.composables.buttons.action.ActionButtons
import dashboard.ui.participating_games.ParticipatingGamesLambda
import gr.valdelor.sportsbook.myBets.ui.BetsDeferredAction
import tournaments.shared.presentation.models.TournamentUiModel
import analytics.d
import braleria.l
import bet.action.braleria2_2
import prireNia.ui.UnifiedOfferPageAction
import prireNia.ui.UnifiedOfferPageFragment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

// Forwards a tournament item click together with its position.
internal class HomeScreenLambda(
    private val onEvent: (HomeIntent) -> Unit
) : (TournamentUiModel, Int) -> Unit {
    override fun invoke(item: TournamentUiModel, index: Int) {
        // The position from the list goes into the intent unchanged, so a click at index 3 yields
        // OnTournamentParticipateClick(item, 3).
        onEvent(
            HomeIntent.OnTournamentParticipateClick(item, index)
        )
    }
}

// Shares the bet item through the current service, then clears the pending list.
internal class ShareBetLambda(
    private val viewModel: d
) : (h, Boolean) -> Unit {
    override fun invoke(item: h, booleanValue: Boolean) {
        viewModel.s.value?.y(
            item.a.a,
            item.b,
            booleanValue,
            BetsDeferredAction(item, 13),
            ParticipatingGamesLambda(item, 27)
        )
        // This reset runs whether or not s held a value, so the list is cleared even when the safe
        // call above skips the call.
        braleria2_2.b.value = emptyList()
    }
}

/**
 * Composable callable that passes its model to l.d every time it is composed.
 */
internal class ReactionContentLambda(
    private val model: k0
) {
    @Composable
    operator fun invoke() {
        l.d(null, model, 24)
    }
}

// Action button shown once the offer page is loaded without errors.
internal class UnifiedOfferActionButtonLambda(
    private val fragment: UnifiedOfferPageFragment
) {
    @Composable
    operator fun invoke() {
        val uiState by fragment.viewModel.uiState.collectAsStateWithLifecycle()
        // Nothing is drawn while loading or while the error state reports an error.
        if (!uiState.isLoading && !uiState.errorState.hasError) {
            val modifier = Modifier.testTag("unified_offer_page_action_button").height(40.dp).fillMaxWidth()
            // Both button texts come from the same action button title, uppercased.
            val primaryText = uiState.content.actionButton.title.asString().uppercase()
            val secondaryText = uiState.content.actionButton.title.asString().uppercase()
            val model = ActionButtonModel(
                primaryText,
                secondaryText,
                uiState.content.actionButton.isEnabled,
                uiState.content.actionButton.status
            )
            // The click action is remembered per fragment, so it is rebuilt only when a different
            // fragment is passed.
            ActionButtons(
                remember(fragment) { UnifiedOfferPageAction(fragment, 0) },
                model,
                modifier
            )
        }
    }
}
