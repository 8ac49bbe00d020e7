/*
 * Forwards session events from the responsible gaming notifications delegate to MyAccountActivity.
 * Limit warnings, state changes and timer expiry each map to one activity call.
 */
package common.activities;

import renlaFen.presentation.helpers.autoVerticalPager.PagerCallback;

import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate;
import common.services.responsible_gaming.session.SessionState;
import common.services.responsible_gaming.session.model.SessionLimitWarning;

import org.jetbrains.annotations.NotNull;

public final class MyAccountResponsibleGamingListener implements ResponsibleGamingNotificationsDelegate.SessionActionListener {
    public MyAccountResponsibleGamingListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onLimitWarning(@NotNull SessionLimitWarning sessionLimitWarning) {
        this.activity.showSessionLimitWarning(sessionLimitWarning);
    }

    @Override
    public final void onStateChanged(@NotNull SessionState sessionState) {
        // The session UI helper receives the activity itself plus two callbacks that are
        // constructed around the same activity.
        this.activity.sessionUiHelper.showSessionState(this.activity, sessionState, new PagerCallback(this.activity, 15), new ag.obraria.virtualstadium.datasdk.services.l1(this.activity, 24));
    }

    @Override
    public final void onTimerExpired(@NotNull SessionState sessionState) {
        this.activity.showSessionOver(sessionState);
    }

    public final MyAccountActivity activity;
}
