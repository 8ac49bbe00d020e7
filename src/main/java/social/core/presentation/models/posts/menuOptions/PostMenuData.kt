/*
 * Carries a post's identifiers and its menu options, exposing the options as a MenuSection for the
 * post menu.
 */
package social.core.presentation.models.posts.menuOptions

import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.menus.MenuSection

/**
 * Needed for [PostMenu]
 */
data class PostMenuData(
    val postId: Int,
    val menuOptions: ArrayList<PostMenuOption>,
    val postUrl: String,
    val postType: PostType,
    val postOwnerType: AnalyticsUserType,
    val ctaCount: Int
) : MenuSection {
    /**
     * The options are enum values that implement MenuItem2, so the list is returned without
     * mapping.
     */
    override fun getItems(): List<social.core.presentation.models.common.menus.MenuItem2> =
        menuOptions
}
