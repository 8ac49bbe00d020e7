/*
 * Models the items of the social app bar, either a profile avatar or a plain icon, each with a
 * type, a configuration and an indicator flag. The base class derives an icon name from the type,
 * so subclasses only choose the type.
 */
package social.core.presentation.models.common.appBar

import social.ui.components.common.user.UserProfileIconUiModel

sealed class AppBarItem(
    open val type: AppBarItemType,
    open val configuration: AppBarItemConfiguration,
    open val showIndicator: Boolean
) {
    // Icon identifier for the item type; empty for types without a named icon
    val iconName: String = when (type) {
        // Only CreatePost and Profile have named icons, and the other three types yield an empty
        // string; the when has no else branch, so a new enum value won't compile until it is
        // mapped here.
        AppBarItemType.CreatePost -> "plusIcon"
        AppBarItemType.Profile -> "profileIcon"
        AppBarItemType.Feed -> ""
        AppBarItemType.SearchUserScreen -> ""
        AppBarItemType.Leaderboard -> ""
    }

    /**
     * type defaults to Profile but may be overridden; isPulsing and isProfilePageAvailable exist
     * only on this variant.
     */
    data class ProfileItem(
        val userProfileIconUiModel: UserProfileIconUiModel,
        val isProfilePageAvailable: Boolean,
        override val type: AppBarItemType = AppBarItemType.Profile,
        override val configuration: AppBarItemConfiguration,
        val isPulsing: Boolean,
        override val showIndicator: Boolean,
    ) : AppBarItem(type = type, configuration = configuration, showIndicator = showIndicator)

    /**
     * Drawn from a drawable resource id; unlike ProfileItem, type has no default.
     */
    data class IconItem(
        val iconRes: Int,
        override val type: AppBarItemType,
        override val configuration: AppBarItemConfiguration,
        override val showIndicator: Boolean,
    ) : AppBarItem(type = type, configuration = configuration, showIndicator = showIndicator)
}
