/*
 * Connects responsible-gaming session notifications to SbActivity: a limit warning shows the
 * session limit warning, a state change hands the new state to the session UI helper, and timer
 * expiry shows the session-over view for that state.
 */
package gr.valdelor.sportsbook.activities;

import ag.obraria.virtualstadium.datasdk.services.l1;

import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk;

import common.activities.CommonActivity;
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate;
import common.services.responsible_gaming.session.SessionState;
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo;

import org.jetbrains.annotations.NotNull;

public final class SbActivityResponsibleGamingListener implements ResponsibleGamingNotificationsDelegate.SessionActionListener {
    public final SbActivity activity;

    public SbActivityResponsibleGamingListener(SbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLimitWarning(@NotNull SessionLimitWarningInfo sessionLimitWarningInfo) {
        int marker = SbActivity.CLASS_MARKER;
        this.activity.showSessionLimitWarning(sessionLimitWarningInfo);
    }

    @Override
    public final void onStateChanged(@NotNull SessionState sessionState) {
        int marker = SbActivity.CLASS_MARKER;
        CommonActivity activityRef = this.activity;
        // The activity is both the host and the base of both callbacks: a TaggedThunk built with
        // 15 and an l1 built with 24.
        activityRef.sessionUiHelper.show(activityRef, sessionState, new TaggedThunk(activityRef, 15), new l1(activityRef, 24));
    }

    @Override
    public final void onTimerExpired(@NotNull SessionState sessionState) {
        int marker = SbActivity.CLASS_MARKER;
        this.activity.showSessionOver(sessionState);
    }
}
