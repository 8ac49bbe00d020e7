/*
 * Bundles a comment's id, post type and owner roles with its menu options, and offers those
 * options as a generic menu section.
 */
package social.core.presentation.models.comments.menuOptions

import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.menus.MenuSection

data class CommentMenuData(
    val commentId: Long,
    val postType: PostType,
    val postOwnerType: AnalyticsUserType,
    val commentOwnerType: AnalyticsUserType,
    val menuOptions: ArrayList<CommentMenuOption>,
) : MenuSection {
    /**
     * Returns the ArrayList itself as a read-only List, so later changes to menuOptions are seen
     * by callers of getItems.
     */
    override fun getItems(): List<social.core.presentation.models.common.menus.MenuItem2> =
        menuOptions
}
