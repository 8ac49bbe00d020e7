/*
 * Zero-argument refresh callback that launches the view model's displayRefresh coroutine, then a
 * retrieveScreenData coroutine with true as its flag, and finally resets the paginator, all within
 * one invoke call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisplayRefreshAction implements Function0 {
    public final MasterWinnersFragment $fragment;

    public DisplayRefreshAction(MasterWinnersFragment masterWinnersFragment) {
        this.$fragment = masterWinnersFragment;
    }

    @Override
    public final Object invoke() {
        MasterWinnersViewModel viewModel = this.$fragment.getViewModel();
        // Both launches go to viewModelScope and neither is awaited, so the two coroutines and
        // reset() are ordered only by when they start, not by when they finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterWinnersViewModel$displayRefresh$1(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterWinnersViewModel$retrieveScreenData$1(viewModel, true, null));
        viewModel.paginator.reset();
        return Unit.INSTANCE;
    }
}
