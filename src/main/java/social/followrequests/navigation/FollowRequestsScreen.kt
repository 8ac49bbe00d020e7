/*
 * Serializable route arguments for the follow requests destination, kept through code shrinking.
 */
package social.followrequests.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class FollowRequestsScreen(val profileId: Long)
