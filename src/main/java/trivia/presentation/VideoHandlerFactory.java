/*
 * Acts as a zero-argument callback on the trivia view model: variant 0 sends the error-action
 * intent and returns Unit, while any other value builds a new video handler from the view model's
 * player pool, scope and dispatchers.
 */
package trivia.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trivia.presentation.handlers.TriviaVideoHandler;

public final class VideoHandlerFactory implements Function0 {
    public final int variant;
    public final TriviaGameViewModel viewModel;

    public VideoHandlerFactory(TriviaGameViewModel triviaGameViewModel, int i) {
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
                break;
            default:
                // Returns the handler directly and skips the Unit return below, so the result type
                // depends on the variant.
                return new TriviaVideoHandler(triviaGameViewModel.playerPool, triviaGameViewModel.scope, triviaGameViewModel.dispatcherProvider);
        }
        return Unit.INSTANCE;
    }
}
