/*
 * Acts as a zero-argument callback on the trivia view model: variant 0 sends the open-chat intent,
 * and any other value asks the view model to fetch the leaderboard; both return Unit.
 */
package trivia.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int variant;
    public final TriviaGameViewModel viewModel;

    public ViewModelAction(TriviaGameViewModel triviaGameViewModel, int i) {
        this.variant = i;
        this.viewModel = triviaGameViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TriviaGameViewModel triviaGameViewModel = this.viewModel;
        switch (i) {
            case 0:
                triviaGameViewModel.onEvent(ViewIntent.OnOpenChat.INSTANCE);
                break;
            default:
                // Every variant other than 0 lands here, so 1 and any larger value all fetch the
                // leaderboard.
                triviaGameViewModel.fetchLeaderboard();
                break;
        }
        return Unit.INSTANCE;
    }
}
