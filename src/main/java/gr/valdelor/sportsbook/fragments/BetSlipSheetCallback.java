/*
 * Bottom sheet callback for the bet slip that reacts only to the sheet becoming hidden: it logs an
 * issue code, then tells the host owner's bubble contract that the sheet is hidden. Slide events
 * are ignored.
 */
package gr.valdelor.sportsbook.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.helpers.AppUtils;
import common.helpers.BetslipHelper;

public final class BetSlipSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BetSlipFragment fragment;

    public BetSlipSheetCallback(BetSlipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            BetSlipFragment f = this.fragment;
            BetslipHelper.BetslipCallbacks cb = f.host;
            // With no host attached, nothing is logged or notified.
            if (cb != null) {
                AppUtils.logIssue("", "CODE_41");
                cb.owner.bubbleContract.onSheetHidden();
            }
        }
    }
}
