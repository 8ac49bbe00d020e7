/*
 * Declares an empty serializable class that code shrinking keeps.
 */
package social.profileSettings.presentation.actions.editAvatar.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * With no properties, every instance serializes to the same empty content.
 */
@Serializable
@Keep
class EditAvatarScreen
