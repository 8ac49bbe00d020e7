/*
 * Empty class with no arguments, serializable, and marked @Keep so code shrinking leaves it in
 * place.
 */
package social.profileSettings.presentation.actions.deactivation.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal class DeactivateProfileScreen
