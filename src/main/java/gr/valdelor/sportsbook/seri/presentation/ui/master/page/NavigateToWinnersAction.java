/*
 * Click handler that starts the view model's winners page navigation coroutine and returns without
 * waiting for it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToWinnersAction implements Function0 {

    public final MasterDetailsFragment fragment;

    public NavigateToWinnersAction(MasterDetailsFragment masterDetailsFragment) {
        this.fragment = masterDetailsFragment;
    }

    @Override
    public final Object invoke() {
        MasterDetailsViewModel masterDetailsViewModel = fragment.getViewModel();
        // EmptyCoroutineContext and CoroutineStart.DEFAULT mean the coroutine runs on the scope's
        // own dispatcher and is scheduled at once, as a plain launch would be.
        BuildersKt.launch(ViewModelKt.getViewModelScope(masterDetailsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterDetailsViewModel$navigateToWinnersPage$1(masterDetailsViewModel, null));
        return Unit.INSTANCE;
    }
}
