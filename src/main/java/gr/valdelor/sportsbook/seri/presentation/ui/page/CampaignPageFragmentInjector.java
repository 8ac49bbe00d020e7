/*
 * Component contract that Hilt_CampaignPageFragment casts its component to for injection.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

public interface CampaignPageFragmentInjector {
    void inject(CampaignPageFragment campaignPageFragment);
}
