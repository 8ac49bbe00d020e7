/*
 * Declares the hook that Hilt_CampaignsFragment calls once, on first attach, to inject a
 * CampaignsFragment.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

public interface CampaignsFragmentInjector {
    public abstract void injectCampaignsFragment(CampaignsFragment campaignsFragment);
}
