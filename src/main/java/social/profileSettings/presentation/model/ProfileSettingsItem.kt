/*
 * Describes one row of the profile settings list, and its companion keeps one lazily built
 * template per row. Templates hold the title, the type and the last-row flag. Their null subtitle
 * and true enabled are placeholders that ProfileSettingsMapper replaces for each profile. allItems
 * fixes which rows exist and their order.
 */
package social.profileSettings.presentation.model

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

data class ProfileSettingsItem(
    val title: UiText,
    val type: ProfileSettingsType,
    val subtitle: UiText?,
    val isTheLastOne: Boolean = false,
    val enabled: Boolean
) {

    companion object{

        val nicknameItem by lazy {
            ProfileSettingsItem(
                title = UiText.ResourceText(R.string.social___social_nickname),
                type = ProfileSettingsType.EDIT_NICKNAME,
                subtitle = null,
                isTheLastOne = false,
                enabled = true
            )
        }

        val avatarItem by lazy {
            ProfileSettingsItem(
                title = UiText.ResourceText(R.string.social___social_avatar),
                type = ProfileSettingsType.EDIT_AVATAR,
                subtitle = null,
                isTheLastOne = false,
                enabled = true
            )
        }

        val accountSettingsItem by lazy {
            ProfileSettingsItem(
                title = UiText.ResourceText(R.string.social___account_settings),
                type = ProfileSettingsType.ACCOUNT_SETTINGS,
                subtitle = null,
                isTheLastOne = false,
                enabled = true
            )
        }

        /**
         * Only this template sets isTheLastOne, which matches its place at the end of allItems.
         * Reordering the list means moving this flag too.
         */
        val deactivateItem by lazy {
            ProfileSettingsItem(
                title = UiText.ResourceText(R.string.social___deactivate_social_profile),
                type = ProfileSettingsType.DEACTIVATE_PROFILE,
                subtitle = null,
                isTheLastOne = true,
                enabled = true
            )
        }

        /**
         * This order is the order the mapper produces. A row added here also needs branches in the
         * mapper's when blocks, or it maps to a disabled row with no subtitle.
         */
        val allItems by lazy {
            listOf(
                nicknameItem,
                avatarItem,
                accountSettingsItem,
                deactivateItem
            )
        }
    }

}
