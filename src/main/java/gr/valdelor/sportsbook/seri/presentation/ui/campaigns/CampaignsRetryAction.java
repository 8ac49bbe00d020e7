/*
 * Retry callback for the campaigns screen: it cancels any scheduled reload, asks the view model to
 * load the list again with the flag set to false, and returns Unit as a Function0 must.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.JobSupport;

public final class CampaignsRetryAction implements Function0 {
    public final CampaignsFragment fragment;

    public CampaignsRetryAction(CampaignsFragment campaignsFragment) {
        this.fragment = campaignsFragment;
    }

    @Override
    public final Object invoke() {
        CampaignsViewModel viewModel = this.fragment.getViewModel();
        // Drop any pending scheduled reload before loading again
        JobSupport refreshJob = viewModel.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        // Follows the same steps as the swipe refresh, but goes through getCampaignsList and
        // passes false.
        viewModel.getCampaignsList(false);
        return Unit.INSTANCE;
    }
}
