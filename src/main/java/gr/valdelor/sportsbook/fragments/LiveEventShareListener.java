/*
 * Share dialog listener for a live event. The primary action starts login without redirection when
 * the hosting activity is a BaseActivity, and the secondary action resets the fragment's
 * navigation.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.fragment.app.FragmentActivity;

import common.navigation.FragmentNavigator;

import gr.valdelor.sportsbook.activities.BaseActivity;

public final class LiveEventShareListener implements ShareBetFragment.ShareBetListener {
    public final LiveEventFragment fragment;

    public LiveEventShareListener(LiveEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSharePrimaryAction() {
        LiveEventFragment f = this.fragment;
        if (f.getActivity() != null) {
            FragmentActivity act = f.getActivity();
            // Any other activity type, or no activity at all, makes the primary action do nothing.
            if (act instanceof BaseActivity) {
                ((BaseActivity) act).loginWithoutRedirection();
            }
        }
    }

    @Override
    public final void onShareSecondaryAction() {
        LiveEventFragment f = this.fragment;
        FragmentNavigator r = f.navigationHelper;
        if (r != null) {
            r.resetNavigation();
        }
    }
}
