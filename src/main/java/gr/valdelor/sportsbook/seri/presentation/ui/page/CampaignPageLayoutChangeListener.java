/*
 * Layout-change callback that sets the campaign recycler's bottom padding to the height of
 * predictionLayout each time the observed view is laid out.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import android.view.View;

import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding;
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment;

public final class CampaignPageLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CampaignPageFragment fragment;

    public CampaignPageLayoutChangeListener(CampaignPageFragment campaignPageFragment) {
        this.fragment = campaignPageFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the bottom edge follows predictionLayout's height. Left, top and right are reset to
        // 0 on every call, and the bounds passed in are not used.
        SeriBaseFragment fragment = this.fragment;
        // Keeps the content clear of the bottom container
        ((FragmentCampaignPageBinding) fragment.getBinding()).campaignRecycler.setPadding(0, 0, 0, ((FragmentCampaignPageBinding) fragment.getBinding()).predictionLayout.getHeight());
    }
}
