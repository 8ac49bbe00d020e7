/*
 * Acts as a zero-argument callback on the trivia view model: variant 0 sends the
 * question-timer-expired intent, and any other value disconnects the chat helper; both return
 * Unit.
 */
package trivia.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaderboardAction implements Function0 {
    public final int variant;
    public final TriviaGameViewModel viewModel;

    public LeaderboardAction(TriviaGameViewModel triviaGameViewModel, int i) {
        this.variant = i;
        this.viewModel = triviaGameViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TriviaGameViewModel triviaGameViewModel = this.viewModel;
        switch (i) {
            case 0:
                triviaGameViewModel.onEvent(ViewIntent.OnQuestionTimerExpired.INSTANCE);
                break;
            default:
                // Every variant other than 0 lands here, so 1 and any larger value all disconnect
                // the chat.
                triviaGameViewModel.getChatHelper().disconnect();
                break;
        }
        return Unit.INSTANCE;
    }
}
