package common.services.responsible_gaming.session

import common.services.responsible_gaming.session.model.SessionTimerConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionStateTest {

    private fun config(repeatIntervalInSeconds: Int?) = SessionTimerConfiguration(
        isEnabled = true, intervalInSeconds = 60, repeatIntervalInSeconds = repeatIntervalInSeconds, shouldShowLoginTimer = false,
        shouldShowLogoutAction = false, isProfitAndLossEnabled = false, shouldLogoutAfterCountdown = false,
        dialogInactivityLogoutInSeconds = 0, skipSessionInfoLogoutPopup = false, showPlayerProtectionHint = false,
        playerProtectionHintMessage = "", playerProtectionHintLinkText = "", playerProtectionUrl = "",
        buttonsInactivityInterval = 0, isCustomerPushEnabled = false, moreThanXMinutesMessage = "",
        showSessionStartTime = false, displaySessionTimerBottomSheet = false,
    )

    private fun endAfterTheFirstInterval(repeatIntervalInSeconds: Int?) =
        SessionState(config(repeatIntervalInSeconds), 1_000L, 0L).copy(isFirstInterval = false).getIntervalEndTime().timeInMillis

    @Test
    fun theFirstIntervalEndsItsSecondsAfterTheSessionStart() {
        assertEquals(61_000L, SessionState(config(30), 1_000L, 0L).getIntervalEndTime().timeInMillis)
    }

    @Test
    fun laterIntervalsTakeAPositiveRepeatIntervalAndElseTheFirstOnesLength() {
        assertEquals(31_000L, endAfterTheFirstInterval(30))
        assertEquals(61_000L, endAfterTheFirstInterval(null))
        assertEquals(61_000L, endAfterTheFirstInterval(0))
    }
}
