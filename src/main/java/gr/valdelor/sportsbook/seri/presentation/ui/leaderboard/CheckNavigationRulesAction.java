/*
 * Reads the current integer from a Compose state and starts the view model's rule-navigation
 * coroutine with it, acting as a no-argument callback. The value is sampled at each invocation, so
 * a later change to the state is seen by the next call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckNavigationRulesAction implements Function0 {
    public final State ruleValueState;
    public final LeaderboardViewModel2 viewModel;

    public CheckNavigationRulesAction(LeaderboardViewModel2 leaderboardViewModel2, MutableState ruleValueState) {
        this.viewModel = leaderboardViewModel2;
        this.ruleValueState = ruleValueState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cast to Number and then intValue, so the state must hold a non-null numeric value when
        // the callback runs.
        int intValue = ((Number) this.ruleValueState.getValue()).intValue();
        LeaderboardViewModel2 viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaderboardViewModel$checkNavigationForRules$1(intValue, viewModel, null));
        return Unit.INSTANCE;
    }
}
