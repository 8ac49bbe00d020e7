/*
 * Holds the settings screen's values. The defaults give its starting form: an empty alias, all
 * items from ProfileSettingsItem.allItems, the sheet closed with no content type, not loading, and
 * no error.
 */
package social.profileSettings.presentation

import com.selrinix.mvi.MviEffect
import social.profileSettings.presentation.model.ProfileSettingsItem
import social.profileSettings.presentation.model.ProfileSettingsType

data class ProfileSettingsState(
    val alias: String = "",
    val profileSettings: List<ProfileSettingsItem> = ProfileSettingsItem.allItems,
    val isBottomSheetOpen: Boolean = false,
    val bottomSheetContentType: ProfileSettingsType? = null,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
) : MviEffect
