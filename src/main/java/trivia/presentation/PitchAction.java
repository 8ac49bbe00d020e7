/*
 * Acts as a zero-argument callback on the trivia view model: variant 0 sends the countdown-tick
 * intent, and any other value passes a PitchActionDispatcher built with 18 to the state handlers'
 * mutateState; both return Unit.
 */
package trivia.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import gr.valdelor.sportsbook.preeventpage.pitch.PitchActionDispatcher;

public final class PitchAction implements Function0 {
    public final int variant;
    public final TriviaGameViewModel viewModel;

    public PitchAction(TriviaGameViewModel triviaGameViewModel, int i) {
        this.variant = i;
        this.viewModel = triviaGameViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TriviaGameViewModel triviaGameViewModel = this.viewModel;
        switch (i) {
            case 0:
                triviaGameViewModel.onEvent(ViewIntent.OnCountdownTick.INSTANCE);
                break;
            default:
                // getStateHandler() is read at call time, so the state handlers in place at that
                // moment receive the mutation.
                triviaGameViewModel.getStateHandler().mutateState.invoke(new PitchActionDispatcher(18));
                break;
        }
        return Unit.INSTANCE;
    }
}
