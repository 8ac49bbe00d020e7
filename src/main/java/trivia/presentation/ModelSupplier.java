/*
 * Acts as a zero-argument callback on the trivia view model: variant 0 sends the toggle-mute
 * intent and returns Unit, while any other value returns the view model's current state cast to
 * TriviaGameState.
 */
package trivia.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {
    public final int variant;
    public final TriviaGameViewModel viewModel;

    public ModelSupplier(TriviaGameViewModel triviaGameViewModel, int i) {
        this.variant = i;
        this.viewModel = triviaGameViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TriviaGameViewModel triviaGameViewModel = this.viewModel;
        switch (i) {
            case 0:
                triviaGameViewModel.onEvent(ViewIntent.OnToggleMute.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Calls getState() on each invocation instead of reading it once at construction.
                return (TriviaGameState) triviaGameViewModel.getState();
        }
    }
}
