/*
 * A serializable type with no properties; @Keep stops code shrinking from removing it.
 */
package social.accountSettings.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class AccountSettingsScreen
