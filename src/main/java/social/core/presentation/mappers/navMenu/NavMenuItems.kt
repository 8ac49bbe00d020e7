/*
 * Defines the fixed entries of the social navigation menu, each pairing an app-bar destination
 * type with an icon, a title string resource and a test tag.
 */
package social.core.presentation.mappers.navMenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.betano.sportsbook.R
import social.core.presentation.models.common.appBar.AppBarItemType

object NavMenuItems {
    /**
     * The list order is Feed, SearchUserScreen, Leaderboard, Profile, and anything iterating items
     * sees the entries in that order.
     */
    val items = listOf(
        NavMenuItem(
            type = AppBarItemType.Feed,
            iconRes = R.drawable.ic_social_nav_home,
            titleRes = R.string.social___home,
            testTag = "socialNavDrawerRowHome"
        ),
        NavMenuItem(
            type = AppBarItemType.SearchUserScreen,
            iconRes = R.drawable.ic_social_followers,
            titleRes = R.string.social___connections,
            testTag = "socialNavDrawerRowConnections"
        ),
        NavMenuItem(
            type = AppBarItemType.Leaderboard,
            iconRes = R.drawable.ic_social_leaderboard,
            titleRes = R.string.social___title_leaderboard,
            testTag = "socialNavDrawerRowLeaderboard"
        ),
        NavMenuItem(
            type = AppBarItemType.Profile,
            iconRes = R.drawable.ic_social_nav_profile,
            titleRes = R.string.social___my_profile,
            testTag = "socialNavDrawerRowProfile"
        ),
    )

    /**
     * A plain holder whose annotations let lint check that iconRes is a drawable and titleRes a
     * string resource.
     */
    class NavMenuItem(
        val type: AppBarItemType,
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        val testTag: String,
    )
}
