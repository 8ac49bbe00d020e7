/*
 * Serializable route for the profile destination with nullable arguments, which
 * ProfileNavComposable decodes; @Keep stops code shrinking from removing the class.
 */
package social.profile.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import social.followers.presentation.models.FollowerTabItem

@Serializable
@Keep
class MyProfileScreen(
    override val profileId: Long?,
    val alias: String? = null,
    val isOwner: Boolean? = null,
    val section: Int? = null,
    val connectionsTab: FollowerTabItem? = null,
) : ProfileIdProvider
