/*
 * Connects the opt-in footer button to the fragment's mission view model. An opt-in click records
 * the opt-in analytics action and then requests opt-in. The play action records its own analytics
 * action and then opens the footer's play URL.
 */
package gr.valdelor.sportsbook.fragments.missions;

import common.helpers.analytics.missions.SbMissionsAnalytics;

import gr.valdelor.sportsbook.models.missions.ui.FooterUiState;

import loyalty.customviews.common.optinButton.OptInButtonView;

public final class MissionFooterButtonListener implements OptInButtonView.OptInButtonListener {
    public final FooterUiState footerState;
    public final SbMissionDetailsFragment fragment;

    public MissionFooterButtonListener(SbMissionDetailsFragment sbMissionDetailsFragment, FooterUiState footerUiState) {
        this.fragment = sbMissionDetailsFragment;
        this.footerState = footerUiState;
    }

    @Override
    public final void onAnimationEnd() {
    }

    @Override
    public final void onOptInClicked() {
        this.fragment.getMissionViewModel().trackAnalyticsAction(SbMissionsAnalytics.DetailsAnalytics.AnalyticsAction.OPT_IN_BUTTON);
        this.fragment.getMissionViewModel().optIn("");
    }

    @Override
    public final void onStatusChanged() {
        this.fragment.getMissionViewModel().trackAnalyticsAction(SbMissionsAnalytics.DetailsAnalytics.AnalyticsAction.PLAY_BUTTON);
        // getPlayUrl must not return null here, because length() is called on the result.
        String url = this.footerState.getPlayUrl();
        // An empty URL still records the analytics action above, but nothing is opened.
        if (url.length() > 0) {
            this.fragment.getMissionViewModel().openUrl(url);
        }
    }
}
