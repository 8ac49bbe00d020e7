/*
 * Builds the game event handler for a trivia view model from its mapper, winner helper, time
 * utilities, dispatchers and the shared points, leaderboard and state references, plus callbacks
 * into the view model and its video handler.
 */
package trivia.presentation;

import kotlin.jvm.functions.Function0;

import gr.valdelor.sportsbook.adapters.ActionHandler;
import trivia.presentation.handlers.TriviaGameEventHandler;
import trivia.presentation.handlers.TriviaVideoHandler;

public final class EventHandlerFactory implements Function0 {
    public final TriviaGameViewModel viewModel;

    public EventHandlerFactory(TriviaGameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        TriviaGameViewModel vm = this.viewModel;
        // HandlerAction 1 connects chat to gameId and LeaderboardAction 1 disconnects it; the
        // references after them call onLeaderboardRevealed, cacheLeaderboard, and the video
        // handler's evict with a String and preloadVideos with a List, with getValue() resolving
        // that handler while this one is built.
        return new TriviaGameEventHandler(
                vm.mapper,
                vm.getWinnerHelper(),
                vm.timeUtils,
                new TriviaGameViewModel$eventHandler$2$1(0, vm, TriviaGameViewModel.class, "fetchUserPoints", "fetchUserPoints()V", 0),
                vm.dispatcherProvider,
                vm.userPointsRef,
                vm.leaderboardRef,
                vm.stateSupplier,
                new ActionHandler(vm, 17),
                new HandlerAction(vm, 1),
                new LeaderboardAction(vm, 1),
                new TriviaGameViewModel$eventHandler$2$2(0, vm, TriviaGameViewModel.class, "onLeaderboardRevealed", "onLeaderboardRevealed()V", 0),
                new TriviaGameViewModel$eventHandler$2$3(0, vm, TriviaGameViewModel.class, "cacheLeaderboard", "cacheLeaderboard()V", 0),
                new TriviaGameViewModel$eventHandler$2$4(1, (TriviaVideoHandler) vm.videoHandler.getValue(), TriviaVideoHandler.class, "evict", "evict(Ljava/lang/String;)V", 0),
                new TriviaGameViewModel$eventHandler$2$5(1, (TriviaVideoHandler) vm.videoHandler.getValue(), TriviaVideoHandler.class, "preloadVideos", "preloadVideos(Ljava/util/List;)V", 0)
        );
    }
}
