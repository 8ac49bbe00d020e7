package common.services.responsible_gaming.session

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.utils.concurrency.Concurrency
import com.selrinix.utils.concurrency.DispatcherProvider
import common.services.responsible_gaming.DelayedActionScheduler
import common.services.responsible_gaming.ResponsibleGamingNotificationFlow
import common.services.responsible_gaming.ResponsibleGamingNotifications.NotificationEvent
import common.services.responsible_gaming.session.model.SessionTimerConfiguration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class SessionExpirySchedulerTest {

    private val dispatcher = StandardTestDispatcher()
    private val scope = TestScope(dispatcher)
    private val dispatchers = DispatcherProvider(dispatcher, dispatcher, dispatcher)
    private val notifications = ResponsibleGamingNotificationFlow(dispatchers)
    private val scheduler = SessionExpiryScheduler(
        DelayedActionScheduler(Concurrency(), dispatchers), TimeRemaining(), notifications,
    )
    private val events = mutableListOf<NotificationEvent>()

    init {
        scope.launch { notifications.events.collect { events += it } }
        scope.runCurrent()
    }

    private fun config(logoutAfterCountdown: Boolean) = SessionTimerConfiguration(
        isEnabled = true, intervalInSeconds = 60, repeatIntervalInSeconds = null, shouldShowLoginTimer = false,
        shouldShowLogoutAction = false, isProfitAndLossEnabled = false, shouldLogoutAfterCountdown = logoutAfterCountdown,
        dialogInactivityLogoutInSeconds = 0, skipSessionInfoLogoutPopup = false, showPlayerProtectionHint = false,
        playerProtectionHintMessage = "", playerProtectionHintLinkText = "", playerProtectionUrl = "",
        buttonsInactivityInterval = 0, isCustomerPushEnabled = false, moreThanXMinutesMessage = "",
        showSessionStartTime = false, displaySessionTimerBottomSheet = false,
    )

    @Test
    fun theSessionDialogIsShownWhenTheIntervalEnds() {
        val now = System.currentTimeMillis()
        val session = SessionState(config(false), now, now)

        scheduler.evaluateSession(session)
        scope.advanceTimeBy(55_000)
        assertEquals(0, events.size)

        scope.advanceTimeBy(6_000)
        scope.runCurrent()
        assertSame(session, (events.single() as NotificationEvent.SessionStateChanged).sessionState)
        assertNotNull(scheduler.state?.didShowDialogTimestamp)
    }

    @Test
    fun anUnansweredDialogLogsOutAfterItsCountdown() {
        val start = System.currentTimeMillis() - 120_000
        scheduler.evaluateSession(SessionState(config(true), start, start))
        scope.runCurrent()
        assertEquals(1, events.size)

        scheduler.evaluateSession(null)
        scope.runCurrent()
        assertSame(NotificationEvent.Dismissed, events.last())
        assertNull(scheduler.state)
    }
}
