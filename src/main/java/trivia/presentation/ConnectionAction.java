/*
 * Acts as a zero-argument callback on the trivia view model: variant 0 sends the error-action
 * intent, 1 asks the connection handler to restore the game by gameId, and any other value shows
 * the submission error toast; each returns Unit.
 */
package trivia.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trivia.presentation.handlers.TriviaConnectionHandler;

public final class ConnectionAction implements Function0 {
    public final int variant;
    public final TriviaGameViewModel viewModel;

    public ConnectionAction(TriviaGameViewModel triviaGameViewModel, int i) {
        this.variant = i;
        this.viewModel = triviaGameViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TriviaGameViewModel triviaGameViewModel = this.viewModel;
        switch (i) {
            case 0:
                triviaGameViewModel.onEvent(ViewIntent.OnErrorAction.INSTANCE);
                return Unit.INSTANCE;
            // The handler is fetched through getValue() only when this branch runs, so building
            // this callback does not touch connectionHandler.
            case 1:
                ((TriviaConnectionHandler) triviaGameViewModel.connectionHandler.getValue()).tryRestoreGame(triviaGameViewModel.gameId);
                return Unit.INSTANCE;
            default:
                triviaGameViewModel.getStateHandler().showSubmissionErrorToast();
                return Unit.INSTANCE;
        }
    }
}
