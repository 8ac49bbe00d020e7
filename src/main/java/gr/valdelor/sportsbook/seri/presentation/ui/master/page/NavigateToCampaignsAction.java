/*
 * Click handler that starts the view model's navigate-to-campaigns coroutine in the view model
 * scope and returns at once.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToCampaignsAction implements Function0 {

    public final MasterDetailsFragment fragment;

    public NavigateToCampaignsAction(MasterDetailsFragment masterDetailsFragment) {
        this.fragment = masterDetailsFragment;
    }

    @Override
    public final Object invoke() {
        MasterDetailsViewModel masterDetailsViewModel = fragment.getViewModel();
        // Launching in viewModelScope ties the coroutine to the view model, so it is cancelled
        // when the view model is cleared, not when this handler returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(masterDetailsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterDetailsViewModel$navigateToCampaigns$1(masterDetailsViewModel, null));
        return Unit.INSTANCE;
    }
}
