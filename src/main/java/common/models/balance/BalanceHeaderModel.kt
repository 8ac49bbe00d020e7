/*
 * Holds the header's user name, message count and update and notification flags.
 */
package common.models.balance

data class BalanceHeaderModel(
    val userName: String,
    val hasUpdate: Boolean,
    val hasUnreadMessages: Boolean,
    val totalMessages: String,
    val isNotificationCenterEnabled: Boolean
)
