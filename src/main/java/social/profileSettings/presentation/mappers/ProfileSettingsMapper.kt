/*
 * Turns a Profile into the rows of the profile settings screen. convert passes the Profile to
 * mapToItems. mapToItems walks the templates in ProfileSettingsItem.allItems in their listed order
 * and builds a fresh item for each. Each item copies its template's title, type and last-row flag,
 * while enabled and subtitle are chosen from the profile. Only the nickname row depends on profile
 * data; the other rows get fixed values.
 */
package social.profileSettings.presentation.mappers

import com.betano.sportsbook.R
import com.selrinix.network.base.Converter2
import com.selrinix.ui.utils.UiText
import social.profile.domain.models.Profile
import social.profileSettings.presentation.model.ProfileSettingsItem

class ProfileSettingsMapper: Converter2<Profile, Any> {

    /**
     * Returns the list as Any to satisfy Converter2; callers must cast to a list of
     * ProfileSettingsItem.
     */
    override fun convert(input: Profile): Any {
        return mapToItems(input)
    }

    internal fun mapToItems(data: Profile): ArrayList<ProfileSettingsItem> {
        val items = arrayListOf<ProfileSettingsItem>()

        //Alias management
        val nicknameSubtitle = with(data.canEditAlias) {
            if (nextAvailableEditDate.isEmpty()) {
                UiText.DynamicText(data.alias)
            } else {
                UiText.ResourceText(R.string.social___editable_starting, nextAvailableEditDate)
            }
        }

        ProfileSettingsItem.allItems.forEach { item ->
            val enabled = when(item) {
                ProfileSettingsItem.nicknameItem -> data.canEditAlias.canBeEdited
                ProfileSettingsItem.avatarItem, ProfileSettingsItem.accountSettingsItem, ProfileSettingsItem.deactivateItem -> true
                else -> false
            }
            val subtitle = when(item) {
                ProfileSettingsItem.nicknameItem -> nicknameSubtitle
                // Avatar gets a non-null empty text, unlike the null subtitles of the last two
                // rows.
                ProfileSettingsItem.avatarItem -> UiText.EmptyText.EMPTY
                ProfileSettingsItem.accountSettingsItem -> null
                ProfileSettingsItem.deactivateItem -> null
                else -> null
            }

            items.add(
                ProfileSettingsItem(
                    title = item.title,
                    type = item.type,
                    subtitle = subtitle,
                    isTheLastOne = item.isTheLastOne,
                    enabled = enabled
                )
            )
        }

        return items
    }
}
