/*
 * Callback that takes an integer and starts the view model's rule-navigation coroutine, looking up
 * the view model on the fragment at call time.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationRulesListener implements Function1 {
    public final LeaderboardFragment fragment;

    public NavigationRulesListener(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        LeaderboardViewModel2 viewModel = this.fragment.leaderboardViewModel;
        // While the fragment's view model is still null the call does nothing, so early
        // invocations are dropped rather than queued.
        if (viewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaderboardViewModel$checkNavigationForRules$1(intValue, viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
