/*
 * Injection hook that the Hilt base fragment reaches by casting its generated component.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns;

public interface PastCampaignsInjector {
    void injectPastCampaignsFragment(PastCampaignsFragment fragment);
}
