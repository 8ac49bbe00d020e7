/*
 * Relays responsible-gaming session events to CasinoActivity: limit warnings and expired timers go
 * to their own activity methods, and state changes go to the activity's session UI helper.
 */
package casino.activities

import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate
import common.services.responsible_gaming.session.SessionState
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo

class ResponsibleGamingListener(
    private val activity: CasinoActivity
) : ResponsibleGamingNotificationsDelegate.SessionActionListener {
    override fun onLimitWarning(sessionLimitWarningInfo: SessionLimitWarningInfo) {
        activity.showSessionLimitWarning(sessionLimitWarningInfo)
    }

    override fun onStateChanged(sessionState: SessionState) {
        // Besides the activity and the state, the helper receives two more objects built from the
        // activity, created anew on each state change.
        activity.sessionUiHelper.handleSessionState(
            activity,
            sessionState,
            TaggedThunk(activity, 15),
            ag.obraria.virtualstadium.datasdk.services.l1(activity, 24),
        )
    }

    override fun onTimerExpired(sessionState: SessionState) {
        activity.showSessionOver(sessionState)
    }
}
