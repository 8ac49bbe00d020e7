package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import androidx.lifecycle.z0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts campaign navigation in the view model's scope. The coroutine is therefore cancelled when
 * the view model is cleared.
 */
public final class NavigateToCampaignsAction implements Function0 {

    public final MasterDetailsFragment fragment;

    public NavigateToCampaignsAction(MasterDetailsFragment masterDetailsFragment) {
        this.fragment = masterDetailsFragment;
    }

    @Override
    public final Object invoke() {
        MasterDetailsViewModel masterDetailsViewModel = fragment.getViewModel();
        kotlinx.coroutines.g.c(z0.a(masterDetailsViewModel), null, null, new MasterDetailsViewModel$navigateToCampaigns$1(masterDetailsViewModel, null), 3);
        return Unit.a;
    }
}
