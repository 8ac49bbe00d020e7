/*
 * Collects the trivia view model's callbacks so that error paths can change state and emit effects
 * from one place. showSubmissionErrorToast first mutates state and then emits an error toast with
 * a string resource. handleError sets the screen to ViewState.Error.
 */
package trivia.presentation.handlers

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.preevent.presentation.PreEventLambdaDispatcher
import trivia.presentation.ConnectionAction
import trivia.presentation.ModelSupplier
import trivia.presentation.TriviaGameAction
import trivia.presentation.TriviaGameEventHandler2
import trivia.presentation.TriviaGameIntentHandler
import trivia.presentation.ViewModelAction
import trivia.presentation.components.errors.ErrorType2

class TriviaStateHandlers(
    val mutateState: TriviaGameIntentHandler,
    val setEffect: TriviaGameEventHandler2,
    val currentState: ModelSupplier,
    val tryRestoreGame: ConnectionAction,
    val onFetchLeaderboard: ViewModelAction,
    val disconnectSockets: () -> Unit,
) {

    fun showSubmissionErrorToast() {
        // The state mutation runs before the toast effect is sent.
        mutateState(PreEventLambdaDispatcher(16))
        setEffect(
            TriviaGameAction.ShowSubmissionFailedToast(
                ToastType.ERROR,
                UiText.StringResource(R.string.trivia___toast_submission_error),
            ),
        )
    }

    fun handleError(errorType: ErrorType2) {
        // Kind 0 makes the handler a state transformer that copies the current TriviaGameState
        // with an error screen.
        val handler = TriviaEffectHandler(errorType, 0)
        mutateState(handler)
    }
}
