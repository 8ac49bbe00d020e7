/*
 * Serializable route with the same arguments as MyProfileScreen but a separate type; both expose
 * profileId through ProfileIdProvider.
 */
package social.profile.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import social.followers.presentation.models.FollowerTabItem

@Serializable
@Keep
class ProfileScreen(
    override val profileId: Long?,
    val alias: String? = null,
    val isOwner: Boolean? = null,
    val section: Int? = null,
    val connectionsTab: FollowerTabItem? = null,
) : ProfileIdProvider
