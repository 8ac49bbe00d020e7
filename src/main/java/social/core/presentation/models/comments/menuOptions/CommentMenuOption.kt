/*
 * Defines the fixed entries of the comment menu, each giving a drawable, a string-resource title
 * and the warning flag that MenuItem2 requires.
 */
package social.core.presentation.models.comments.menuOptions

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.core.presentation.models.common.menus.MenuItem2

/**
 * Both entries set isWarning to true.
 */
enum class CommentMenuOption(
    override val icon: Int,
    override val title: UiText,
    override val isWarning: Boolean
) : MenuItem2 {
    ReportComment(
        icon = R.drawable.ic_social_flag,
        title = UiText.ResourceText(R.string.social___title_report_comment),
        isWarning = true,
    ),
    DeleteComment(
        icon = R.drawable.ic_social_delete,
        title = UiText.ResourceText(R.string.social___action_delete_comment),
        isWarning = true,
    );

    /**
     * An empty companion object lets extension functions be declared on
     * CommentMenuOption.Companion.
     */
    companion object
}
