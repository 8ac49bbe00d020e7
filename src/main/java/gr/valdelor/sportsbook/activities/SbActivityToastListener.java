/*
 * Result callback for SbActivity that shows a warning-layout toast with the given text, then hides
 * the loading indicator.
 */
package gr.valdelor.sportsbook.activities;

import com.betano.sportsbook.R;

import com.selrinix.android_utils.toast.ToastManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public final class SbActivityToastListener implements BaseFragment.ResultCallback2 {
    public final SbActivity activity;

    public SbActivityToastListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override
    public final void onResult(String str, boolean flag) {
        SbActivity sbActivity = this.activity;
        ToastManager toastManager = sbActivity.toastDisplayer;
        // Null or empty text skips the toast but loading is still hidden; the boolean flag is
        // ignored.
        if (str != null && str.length() != 0) {
            toastManager.showLayoutToast(sbActivity, R.layout.warning_toast, str);
        }
        SbActivity.setLoadingVisible(sbActivity, false);
    }
}
