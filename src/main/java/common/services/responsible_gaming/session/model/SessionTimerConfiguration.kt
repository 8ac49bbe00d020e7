/*
 * Groups the session-timer settings: whether it runs, its interval and optional repeat in seconds,
 * inactivity timeouts, which elements and actions show, and the texts and URL of the
 * player-protection hint.
 */
package common.services.responsible_gaming.session.model

data class SessionTimerConfiguration(
    val isEnabled: Boolean,
    val intervalInSeconds: Int,
    val repeatIntervalInSeconds: Int?,
    val shouldShowLoginTimer: Boolean,
    val shouldShowLogoutAction: Boolean,
    val isProfitAndLossEnabled: Boolean,
    val shouldLogoutAfterCountdown: Boolean,
    val dialogInactivityLogoutInSeconds: Int,
    val skipSessionInfoLogoutPopup: Boolean,
    val showPlayerProtectionHint: Boolean,
    val playerProtectionHintMessage: String,
    val playerProtectionHintLinkText: String,
    val playerProtectionUrl: String,
    val buttonsInactivityInterval: Int,
    val isCustomerPushEnabled: Boolean,
    val moreThanXMinutesMessage: String,
    val showSessionStartTime: Boolean,
    val displaySessionTimerBottomSheet: Boolean,
)
