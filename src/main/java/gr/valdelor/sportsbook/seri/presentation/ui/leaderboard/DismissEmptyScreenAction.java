/*
 * Leaves the empty-screen state: refreshes the parent view model, marks this view model as
 * loading, tells the loading tracker a reload began, then launches the empty-screen and version
 * pop-up dismiss coroutines.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissEmptyScreenAction implements Function0 {
    public final LeaderboardFragment fragment;
    public final LeaderboardViewModel2 viewModel;

    public DismissEmptyScreenAction(LeaderboardFragment leaderboardFragment, LeaderboardViewModel2 leaderboardViewModel2) {
        this.fragment = leaderboardFragment;
        this.viewModel = leaderboardViewModel2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getParentViewModel().refresh();
        LeaderboardViewModel2 viewModel = this.viewModel;
        // Loading is set before either coroutine is launched, so the UI reports loading before
        // they run.
        viewModel.isLoading.setValue(Boolean.TRUE);
        viewModel.loadingTracker.onReload();
        // The two launches are separate jobs in the view model scope; nothing here waits for one
        // before starting the other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaderboardViewModel$dismissEmptyScreen$1(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaderboardViewModel$dismissVersionPopUp$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
