/*
 * Acts as a zero-argument callback on the trivia view model: variant 0 sends the game-info intent,
 * 1 connects the chat helper to the current gameId, and any other value runs the state handlers'
 * socket disconnect followed by a state mutation; all return Unit.
 */
package trivia.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import gr.valdelor.sportsbook.myBets.actions.ActionMapper;
import trivia.presentation.handlers.TriviaStateHandlers;

public final class HandlerAction implements Function0 {
    public final int variant;
    public final TriviaGameViewModel viewModel;

    public HandlerAction(TriviaGameViewModel triviaGameViewModel, int i) {
        this.variant = i;
        this.viewModel = triviaGameViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TriviaGameViewModel triviaGameViewModel = this.viewModel;
        switch (i) {
            case 0:
                triviaGameViewModel.onEvent(ViewIntent.OnGameInfoClicked.INSTANCE);
                break;
            case 1:
                triviaGameViewModel.getChatHelper().connect(triviaGameViewModel.gameId);
                break;
            default:
                // The disconnect call runs first, and the state mutation runs only after it
                // returns.
                TriviaStateHandlers stateHandler = triviaGameViewModel.getStateHandler();
                stateHandler.disconnectSockets.invoke();
                stateHandler.mutateState.invoke(new ActionMapper(22));
                break;
        }
        return Unit.INSTANCE;
    }
}
