/*
 * Defines the profile menu entries, each bundling an icon, a resource-based title, a warning flag
 * and a fixed analytics label.
 */
package social.profile.presentation.models.menu

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

enum class MenuOption(val icon: Int, val title: UiText, val isWarning: Boolean, val analyticsName: String) {
    Unfollow(R.drawable.ic_social_profile_unfollow, UiText.ResourceText(R.string.social___unfollow), false, "Unfollow"),
    ShareProfile(R.drawable.ic_social_profile_share, UiText.ResourceText(R.string.social___share_profile_lowercase), false, "Share profile"),
    DeleteRequest(R.drawable.ic_social_profile_refuse, UiText.ResourceText(R.string.social___delete_follow_request), false, "Delete Request"),
    RemoveFollower(R.drawable.ic_social_profile_remove_follower, UiText.ResourceText(R.string.social___remove_follower), false, "Remove Follower"),
    ProfileSettings(R.drawable.ic_social_profile_menu_settings, UiText.ResourceText(R.string.social___profile_settings), false, "Profile Settings"),
    /**
     * ReportProfile is the only entry with isWarning set to true. Each analyticsName is its own
     * literal, so renaming a constant leaves its tracked name unchanged.
     */
    ReportProfile(R.drawable.ic_social_flag, UiText.ResourceText(R.string.social___report_profile_lowercase), true, "Report Profile"),
}
