/*
 * Callback that hides the retry section by launching a view-model coroutine, then reports a retry
 * to the loading tracker.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissRetryAction implements Function0 {
    public final LeaderboardViewModel2 viewModel;

    public DismissRetryAction(LeaderboardViewModel2 leaderboardViewModel2) {
        this.viewModel = leaderboardViewModel2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LeaderboardViewModel2 viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaderboardViewModel$dismissRetrySection$1(viewModel, null));
        // Runs as soon as launch returns, not after the dismiss coroutine completes.
        viewModel.loadingTracker.onRetry();
        return Unit.INSTANCE;
    }
}
