/*
 * Zero-argument callback that looks up the fragment's view model on each call and launches its
 * dismissRewardPopUp coroutine in that view model's scope, returning Unit without waiting for it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissRewardPopUpAction implements Function0 {
    public final MasterWinnersFragment $fragment;

    public DismissRewardPopUpAction(MasterWinnersFragment masterWinnersFragment) {
        this.$fragment = masterWinnersFragment;
    }

    @Override
    public final Object invoke() {
        MasterWinnersViewModel viewModel = this.$fragment.getViewModel();
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared rather than when the fragment's view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterWinnersViewModel$dismissRewardPopUp$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
