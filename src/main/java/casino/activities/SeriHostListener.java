/*
 * Routes the Seri host fragment's callbacks to the casino activity. A dismissal restores the
 * immersive window and pops the navigation stack. A login request is turned into a login
 * redirection built from its parcel. Register requests are ignored.
 */
package casino.activities;

import common.models.LoginRedirectionAction;
import common.models.SeriRedirectionParcel;

import gr.valdelor.sportsbook.seri.presentation.ui.SeriHostFragment;

public final class SeriHostListener implements SeriHostFragment.HostListener {
    public final CasinoActivity activity;

    public SeriHostListener(CasinoActivity casinoActivity) {
        this.activity = casinoActivity;
    }

    @Override
    public final void onRegisterRequested() {
    }

    @Override
    public final void onDismissRequested() {
        CasinoActivity activity = this.activity;
        activity.applyImmersiveWindow();
        activity.getNavigationController().popInternal(false, false);
    }

    @Override
    public final void onLoginRequested(SeriRedirectionParcel param) {
        LoginRedirectionAction seriRedirection = LoginRedirectionAction.Companion.getSeriRedirection(param);
        this.activity.redirectToLogin(seriRedirection);
    }
}
