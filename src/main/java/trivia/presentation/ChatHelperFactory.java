/*
 * Acts as a zero-argument callback bound to the trivia view model, with the variant picking the
 * work. Variant 0 sends a reaction intent that sets the reaction to NONE and returns Unit, and any
 * other value builds a chat helper from the view model's chat use cases and scope.
 */
package trivia.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trivia.presentation.handlers.TriviaChatHelper;
import trivia.presentation.models.TriviaReaction;

public final class ChatHelperFactory implements Function0 {
    public final int variant;
    public final TriviaGameViewModel viewModel;

    public ChatHelperFactory(TriviaGameViewModel triviaGameViewModel, int i) {
        this.variant = i;
        this.viewModel = triviaGameViewModel;
    }

    @Override
    public final Object invoke() {
        TriviaGameViewModel triviaGameViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                ViewIntent.OnSetReaction reactionIntent = new ViewIntent.OnSetReaction(TriviaReaction.NONE);
                triviaGameViewModel.onEvent(reactionIntent);
                return Unit.INSTANCE;
            // A new helper is built on every call, so a caller that needs one shared helper must
            // keep the first result.
            default:
                return new TriviaChatHelper(triviaGameViewModel.connectToChatUseCase, triviaGameViewModel.sendMessageUseCase, triviaGameViewModel.getChatUseCase, triviaGameViewModel.scope);
        }
    }
}
