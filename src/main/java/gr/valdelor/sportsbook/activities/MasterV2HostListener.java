/*
 * Host callbacks from MasterV2HostFragment to SbActivity. They cover registration, closing
 * (popping the navigator), readiness and login requests. The view passed at construction is hidden
 * once the host reports ready.
 */
package gr.valdelor.sportsbook.activities;

import android.view.View;

import common.models.LoginRedirectionAction;

import master.common.MasterV2HostFragment;
import master.common.models.MasterV2LaunchParcel;

public final class MasterV2HostListener implements MasterV2HostFragment.HostCallbacks {
    public final SbActivity activity;
    /**
     * The view hidden on onReady. The caller decides which view this is.
     */
    public final View view;

    public MasterV2HostListener(SbActivity sbActivity, View view) {
        this.activity = sbActivity;
        this.view = view;
    }

    @Override // master.common.MasterV2HostFragment.HostCallbacks
    public final void onRegister() {
        this.activity.startRegistration();
    }

    @Override // master.common.MasterV2HostFragment.HostCallbacks
    public final void onClose() {
        // Pops one internal navigation entry, with both flags false, rather than clearing the
        // stack.
        this.activity.appNavigator.popInternal(false, false);
    }

    @Override // master.common.MasterV2HostFragment.HostCallbacks
    public final void onReady() {
        // The window goes immersive before the view is hidden, so the switch happens in one step
        // once content is ready.
        this.activity.applyImmersiveWindow();
        // 8 is View.GONE, so the view also stops taking layout space.
        this.view.setVisibility(8);
    }

    @Override // master.common.MasterV2HostFragment.HostCallbacks
    public final void onLoginRequested(MasterV2LaunchParcel parcel) {
        // The launch parcel becomes a redirection action so login can return the user to the same
        // content afterwards.
        LoginRedirectionAction masterRedirection = LoginRedirectionAction.Companion.getMasterRedirection(parcel);
        this.activity.loginWithRedirection(masterRedirection);
    }
}
