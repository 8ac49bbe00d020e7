/*
 * Builds lambdas that callers hand to Compose or to a state reducer. One is lazy-list content for
 * recommended games, one maps a question transition event onto game state, and one is a
 * DisposableEffect body that pairs adding and removing a pre-draw listener.
 */
package trivia.presentation.components.card.triviaResult

import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trivia.domain.models.QuestionEvent
import trivia.presentation.TriviaGameState
import trivia.presentation.TriviaScreen
import trivia.presentation.handlers.TriviaGameEventHandler
import trivia.presentation.models.SportsbookGamesRecommendation
import trivia.presentation.models.TriviaInGameUIModel
import braleria.InsetsPreDrawListener

/**
 * Emits a leading 16dp spacer, then one card per game keyed by id. Game ids must be unique,
 * because lazy lists reject duplicate keys. A click reports the clicked game's id.
 */
internal fun recommendedGamesContent(
    recommendation: SportsbookGamesRecommendation,
    onPlaceABetClicked: (Long) -> Unit,
): LazyListScope.() -> Unit = {
    item { Spacer(modifier = Modifier.width(16.dp)) }
    val games = recommendation.games
    items(items = games, key = { it.id }) { game ->
        TriviaResultSingleChildCard(
            uiModel = game,
            onPlaceABetClicked = { onPlaceABetClicked(game.id) },
        )
    }
}

/**
 * This is an extension on the handler so that the reducer can use its mapper. The event must be a
 * Transition, or the cast below throws a ClassCastException.
 */
internal fun TriviaGameEventHandler.questionTransitionUpdate(
    event: QuestionEvent,
): (TriviaGameState) -> TriviaGameState = { state ->
    // Keep the current in-game model when already in game, otherwise start from a fresh one.
    val inGameModel = (state.screen as? TriviaScreen.InGame)?.inGameModel ?: TriviaInGameUIModel(0)
    val transitionEvent = event as QuestionEvent.Progress.Transition
    state.copy(
        screen = TriviaScreen.InGame.Transition(inGameModel, mapper.mapTransition(transitionEvent)),
        details = transitionEvent.metadata.details,
    )
}

/**
 * The same listener instance is added when the effect starts and removed in onDispose, so each
 * composition adds it once and leaves nothing registered afterwards.
 */
internal fun preDrawListenerEffect(
    view: View,
    state: MutableState<*>,
): DisposableEffectScope.() -> DisposableEffectResult = {
    val listener = InsetsPreDrawListener(view, state)
    view.viewTreeObserver.addOnPreDrawListener(listener)
    onDispose { view.viewTreeObserver.removeOnPreDrawListener(listener) }
}
