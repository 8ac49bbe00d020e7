/*
 * Navigation key for the notification details destination, identified by a message id and
 * serializable.
 */
package notificationCenter.navigation

import com.selrinix.navigation.nav3.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class NotificationCenterDetails(val messageId: String) : NavKey
