/*
 * Each time h is called, records a stake popup cancel click on the owning fragment's bet slip,
 * ignoring both the result bundle and the request key.
 */
package gr.valdelor.sportsbook.fragments;

import android.os.Bundle;

import common.helpers.analytics.betslip.BetslipEvent;

public final class BetSlipResultListener implements androidx.fragment.app.u {
    public final BetSlipFragment fragment;

    public BetSlipResultListener(BetSlipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void h(Bundle result, String requestKey) {
        this.fragment.betSlip.trackEvent(BetslipEvent.StakePopupEvent.StakePopupCancelClicked.INSTANCE);
    }
}
