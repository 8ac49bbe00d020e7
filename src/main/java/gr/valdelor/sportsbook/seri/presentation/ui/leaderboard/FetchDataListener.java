/*
 * Callback that takes an integer and launches the view model's data-fetch coroutine with it in the
 * view model's scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FetchDataListener implements Function1 {
    public final LeaderboardViewModel2 viewModel;

    public FetchDataListener(LeaderboardViewModel2 leaderboardViewModel2) {
        this.viewModel = leaderboardViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing the Integer requires a non-null argument; each call starts a new, independent
        // coroutine.
        int intValue = (Integer) obj;
        LeaderboardViewModel2 viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaderboardViewModel$fetchData$1(intValue, viewModel, null));
        return Unit.INSTANCE;
    }
}
