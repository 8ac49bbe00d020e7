/*
 * Click listener that ignores the clicked view; it looks up the NavController of the
 * CampaignPageFragment it was built with, through FragmentKt.findNavController, and calls h on it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import android.view.View;

public final class CampaignPageBackClickListener implements View.OnClickListener {
    public final CampaignPageFragment fragment;

    public CampaignPageBackClickListener(CampaignPageFragment campaignPageFragment) {
        this.fragment = campaignPageFragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).h();
    }
}
