/*
 * Click callback for the campaign page that reads the fragment's CampaignPageViewModel and
 * branches on userSession.isLoggedIn. It either launches the view model's navigateToLogin
 * coroutine, or hands the d value of campaignData to campaignDataEvent through i.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.e0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CampaignPageLoginClickAction implements Function0 {
    public final CampaignPageFragment fragment;

    public CampaignPageLoginClickAction(CampaignPageFragment campaignPageFragment) {
        this.fragment = campaignPageFragment;
    }

    @Override
    public final Object invoke() {
        CampaignPageViewModel viewModel = this.fragment.getViewModel();
        e0 campaignData = viewModel.campaignData;
        // Guests go to login; otherwise the current campaign value is passed on
        if (!viewModel.userSession.isLoggedIn) {
            // Launched in viewModelScope with default start, so the coroutine is cancelled if the
            // view model is cleared, not when the fragment view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CampaignPageViewModel$navigateToLogin$1(viewModel, null));
        } else if (campaignData.d() != null) {
            ((e0) viewModel.campaignDataEvent).i(campaignData.d());
        }
        // Returns Unit in every branch; when logged in with a null d value, the call has no
        // effect.
        return Unit.INSTANCE;
    }
}
