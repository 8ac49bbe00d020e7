/*
 * Lists the actions a post menu can offer, with each enum value supplying the icon, localized
 * title and warning flag that MenuItem2 requires.
 */
package social.core.presentation.models.posts.menuOptions

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.core.presentation.models.common.menus.MenuItem2

enum class PostMenuOption(
    override val icon: Int,
    override val title: UiText,
    override val isWarning: Boolean
) : MenuItem2 {
    SharePost (
        icon = R.drawable.ic_social_share,
        title = UiText.ResourceText(R.string.social___action_share_post),
        isWarning = false
    ),
    /**
     * ReportPost and DeletePost set isWarning to true, so SharePost is the only non-warning
     * action.
     */
    ReportPost (
        icon = R.drawable.ic_social_flag,
        title = UiText.ResourceText(R.string.social___action_report_post),
        isWarning = true
    ),
    DeletePost (
        icon = R.drawable.ic_social_delete,
        title = UiText.ResourceText(R.string.social___action_delete_post),
        isWarning = true
    ),
}
