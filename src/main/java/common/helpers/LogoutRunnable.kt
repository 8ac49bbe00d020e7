/*
 * Resets the app to a logged-out state on the shared SbCasinoUserHelper. It clears cached HTTP
 * data and the login, notification and welcome state, then notifies login observers and clears
 * cookies. Last, it resets analytics, push registration and geolocation.
 */
package common.helpers

import com.velvetec.client.CancelReason
import com.selrinix.logging.Logger3
import com.selrinix.notificationcenter.core.domain.model.NotificationCountState
import com.selrinix.push.api.PushRegistrationData

internal class LogoutRunnable(private val helper: SbCasinoUserHelper) : Runnable {
    override fun run() {

        // Clear cache
        val cacheInvalidator = helper.httpCacheInvalidator
        cacheInvalidator.invalidate()

        // Clear login state
        helper.user = null

        helper.isLoggedIn = false

        helper._isLoggedInUserStateFlow.value = false

        // Reset notification count
        helper._notificationCount.value = NotificationCountState.UndefinedCount.UNDEFINED

        helper._welcomePopUp.value = null

        helper.hasShownWelcomePopUp = false

        helper.setBetslipSettings(null)

        SessionState2.isSessionEnded = null

        helper.isLoggedInCached = false
        helper.isLoggedIn = false

        // Observers run after every login field has been reset, so they see the logged-out state.
        helper.notifyLoginStateObservers()

        // Clear cookies and cache again
        helper.cookieManager.clearCookies(true)
        // Invalidated again after cookies are cleared, so nothing cached while they were still set
        // survives.
        cacheInvalidator.invalidate()
        com.selrinix.logging.logWarn("")

        AnalyticsHelper.setUserId(null)
        AnalyticsHelper.setUserLoggedIn(false)
        helper.let {
            val pushRegistrationData = it.pushNotificationHelper.pushConfig
            // Keeps the device token, device name and user id, and replaces only the third field.
            it.pushNotificationHelper.pushConfig = PushRegistrationData(pushRegistrationData.deviceToken, pushRegistrationData.deviceName, "", pushRegistrationData.userId)
            it.geoHelper.stop()
            it.geoHelper.handleCancel(CancelReason.USER_CANCELS)
        }
    }
}
