/*
 * Zero-argument callback that, when invoked, looks up the fragment's view model, starts its
 * dismissRetrySection coroutine in the view model's scope and then asks the paginator to retry.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissRetrySectionAction implements Function0 {
    public final MasterWinnersFragment $fragment;

    public DismissRetrySectionAction(MasterWinnersFragment masterWinnersFragment) {
        this.$fragment = masterWinnersFragment;
    }

    @Override
    public final Object invoke() {
        MasterWinnersViewModel viewModel = this.$fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterWinnersViewModel$dismissRetrySection$1(viewModel, null));
        // launch returns without waiting for the coroutine to complete, so retry() can run before
        // the dismissal has finished.
        viewModel.paginator.retry();
        return Unit.INSTANCE;
    }
}
