/*
 * Handles the swipe-to-refresh gesture on the campaigns screen. It cancels the view model's
 * scheduled reload, then launches a new list load in the view model's scope with the flag set to
 * true.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.JobSupport;

public final class CampaignsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CampaignsFragment fragment;

    public CampaignsRefreshListener(CampaignsFragment campaignsFragment) {
        this.fragment = campaignsFragment;
    }

    @Override
    public final void onRefresh() {
        CampaignsViewModel viewModel = this.fragment.getViewModel();
        // Drop any pending scheduled reload before loading again
        JobSupport refreshJob = viewModel.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        // Launches the load coroutine directly instead of calling getCampaignsList, and passes
        // true where the retry action passes false.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CampaignsViewModel$getCampaignsList$1(viewModel, true, null));
    }
}
