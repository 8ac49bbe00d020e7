package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import androidx.lifecycle.z0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Pull-to-refresh callback: shows the refresh state, reloads screen data and restarts pagination.
 */
public final class DisplayRefreshAction implements Function0 {
    public final MasterWinnersFragment $fragment;

    public DisplayRefreshAction(MasterWinnersFragment masterWinnersFragment) {
        this.$fragment = masterWinnersFragment;
    }

    @Override
    public final Object invoke() {
        MasterWinnersViewModel viewModel = this.$fragment.getViewModel();
        kotlinx.coroutines.g.c(z0.a(viewModel), null, null, new MasterWinnersViewModel$displayRefresh$1(viewModel, null), 3);
        kotlinx.coroutines.g.c(z0.a(viewModel), null, null, new MasterWinnersViewModel$retrieveScreenData$1(viewModel, true, null), 3);
        // Both coroutines are only launched, so reset() runs before either of them has finished.
        viewModel.paginator.reset();
        return Unit.a;
    }
}
