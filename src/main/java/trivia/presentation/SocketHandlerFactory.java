/*
 * Builds the trivia state handlers from the view model's shared points, leaderboard and state
 * references and three callbacks: restoring the game by gameId, fetching the leaderboard, and a
 * reference to the view model's no-argument disconnectSockets.
 */
package trivia.presentation;

import kotlin.jvm.functions.Function0;

import trivia.presentation.handlers.TriviaStateHandlers;

public final class SocketHandlerFactory implements Function0 {
    public final TriviaGameViewModel viewModel;

    public SocketHandlerFactory(TriviaGameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        TriviaGameViewModel vm = this.viewModel;
        return new TriviaStateHandlers(
                vm.userPointsRef,
                vm.leaderboardRef,
                vm.stateSupplier,
                new ConnectionAction(vm, 1),
                new ViewModelAction(vm, 1),
                new TriviaGameViewModel$errorHandler$2$3(0, vm, TriviaGameViewModel.class, "disconnectSockets", "disconnectSockets()V", 0)
        );
    }
}
