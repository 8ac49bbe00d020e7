package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import androidx.lifecycle.z0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that asks the fragment's view model to show the reward pop-up.
 */
public final class DisplayRewardPopUpAction implements Function0 {
    public final MasterWinnersFragment $fragment;

    public DisplayRewardPopUpAction(MasterWinnersFragment masterWinnersFragment) {
        this.$fragment = masterWinnersFragment;
    }

    @Override
    public final Object invoke() {
        MasterWinnersViewModel viewModel = this.$fragment.getViewModel();
        // Runs in the view model's scope, so the work stops when that view model is cleared.
        kotlinx.coroutines.g.c(z0.a(viewModel), null, null, new MasterWinnersViewModel$displayRewardPopUp$1(viewModel, null), 3);
        return Unit.a;
    }
}
