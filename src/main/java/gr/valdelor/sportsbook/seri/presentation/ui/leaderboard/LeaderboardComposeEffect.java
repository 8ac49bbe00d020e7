/*
 * No-argument callback that launches a leaderboard coroutine block with the fragment, list state
 * and view model it captured.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LeaderboardComposeEffect implements Function0 {
    /**
     * Launching here rather than in the view model scope ties the job to this scope, so cancelling
     * the scope cancels it.
     */
    public final CoroutineScope scope;
    public final LeaderboardFragment fragment;
    public final LazyListState listState;
    public final LeaderboardViewModel2 viewModel;

    public LeaderboardComposeEffect(CoroutineScope coroutineScope, LeaderboardFragment fragment, LazyListState listState,
            LeaderboardViewModel2 viewModel) {
        this.scope = coroutineScope;
        this.fragment = fragment;
        this.listState = listState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new block instance is built on each invocation, so repeated calls start separate
        // coroutines.
        LeaderboardFragment$leaderboardCompose$1$1$1$1$2$1$5$1$1$1 block = new LeaderboardFragment$leaderboardCompose$1$1$1$1$2$1$5$1$1$1(
                this.fragment, this.listState, this.viewModel, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
