/*
 * Serializable route for the settings destination; targetSettings is optional and null when
 * omitted.
 */
package social.profileSettings.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import social.profileSettings.presentation.model.ProfileSettingsType

@Serializable
@Keep
class ProfileSettingsScreen(
    val targetSettings: ProfileSettingsType? = null
)
