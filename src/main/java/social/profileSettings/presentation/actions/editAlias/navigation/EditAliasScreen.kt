/*
 * Argument-free serializable class, marked @Keep so code shrinking does not remove it.
 */
package social.profileSettings.presentation.actions.editAlias.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class EditAliasScreen {}
