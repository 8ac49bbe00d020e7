/*
 * Connects the master host fragment's callbacks to the casino activity. A retry restores the
 * immersive window and pops the navigation stack. A launch parcel is turned into a login
 * redirection through LoginRedirectionAction's companion. Close events get no handling here.
 */
package casino.activities;

import common.models.LoginRedirectionAction;

import master.common.MasterV2HostFragment;
import master.common.models.MasterV2LaunchParcel;

public final class MasterHostListener implements MasterV2HostFragment.HostCallbacks {

    public final CasinoActivity activity;

    public MasterHostListener(CasinoActivity casinoActivity) {
        this.activity = casinoActivity;
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onRetry() {
        CasinoActivity activity = this.activity;
        // The immersive window is applied before the pop, in the same order used by the Seri
        // dismissal path.
        activity.applyImmersiveWindow();
        activity.getNavigationController().popInternal(false, false);
    }

    @Override
    public final void onLaunchParcel(MasterV2LaunchParcel param) {
        LoginRedirectionAction masterRedirection = LoginRedirectionAction.Companion.getMasterRedirection(param);
        this.activity.redirectToLogin(masterRedirection);
    }
}
