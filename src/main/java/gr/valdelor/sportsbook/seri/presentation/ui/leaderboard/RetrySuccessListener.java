/*
 * Callback for a retry result: on true it launches the coroutine that hides the retry section and
 * replaces the view model's items with a single LeaderboardDiffItem; on false it does nothing.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardDiffItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RetrySuccessListener implements Function1 {
    public final LeaderboardViewModel2 viewModel;

    public RetrySuccessListener(LeaderboardViewModel2 leaderboardViewModel2) {
        this.viewModel = leaderboardViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Expects a non-null Boolean, since the argument is unboxed for the test.
        if ((Boolean) obj) {
            LeaderboardViewModel2 viewModel = this.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaderboardViewModel$dismissRetrySection$1(viewModel, null));
            // Runs right after launch returns, not after the dismiss coroutine finishes; listOf
            // yields a one-element list.
            viewModel.updateItems(CollectionsKt.listOf(new LeaderboardDiffItem()), true);
        }
        return Unit.INSTANCE;
    }
}
