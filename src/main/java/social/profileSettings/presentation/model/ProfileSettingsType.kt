/*
 * Kinds of settings rows, kept by name through shrinking by @Keep and made serializable.
 */
package social.profileSettings.presentation.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class ProfileSettingsType {
    EDIT_NICKNAME,
    EDIT_AVATAR,
    ACCOUNT_SETTINGS,
    DEACTIVATE_PROFILE,;

}
