/*
 * Builds the connection handler for a trivia view model, handing it the view model's use cases,
 * helpers, scope and the shared userPointsRef, leaderboardRef and stateSupplier, plus callbacks
 * that route back into the view model. The arguments are positional and several share a function
 * type, so reordering them still compiles but swaps behaviour.
 */
package trivia.presentation;

import kotlin.jvm.functions.Function0;

import stories.fragments.StoryActionFunction;
import trivia.presentation.handlers.TriviaConnectionHandler;
import trivia.presentation.handlers.TriviaVideoHandler;

public final class ConnectionHandlerFactory implements Function0 {
    public final TriviaGameViewModel viewModel;

    public ConnectionHandlerFactory(TriviaGameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        TriviaGameViewModel vm = this.viewModel;
        // Among the callbacks, ConnectionAction 2 shows the submission error toast, ToastAction 1
        // the reconnection error toast, and HandlerAction 2 disconnects sockets before mutating
        // state; the last two are references to fetchUserPoints and to the video handler's
        // String-taking preloadIdleVideo, and that handler is resolved through getValue() right
        // here.
        return new TriviaConnectionHandler(
                vm.joinGameUseCase,
                vm.connectToTriviaUseCase,
                vm.getGameEventsUseCase,
                vm.getGameStatusUseCase,
                vm.sendTriviaEventsUseCase,
                vm.userHelper,
                vm.dispatcherProvider,
                vm.mapper,
                vm.timeUtils,
                vm.scope,
                vm.userPointsRef,
                vm.leaderboardRef,
                vm.stateSupplier,
                new TriviaGameViewModel$connectionHandler$2$1(vm, null),
                new TriviaGameValueHandler(vm, 1),
                new StoryActionFunction(vm, 3),
                new ConnectionAction(vm, 2),
                new ToastAction(vm, 1),
                new PitchAction(vm, 1),
                new HandlerAction(vm, 2),
                new TriviaGameViewModel$connectionHandler$2$8(0, vm, TriviaGameViewModel.class, "fetchUserPoints", "fetchUserPoints()V", 0),
                new TriviaGameViewModel$connectionHandler$2$9(1, (TriviaVideoHandler) vm.videoHandler.getValue(), TriviaVideoHandler.class, "preloadIdleVideo", "preloadIdleVideo(Ljava/lang/String;)V", 0)
        );
    }
}
