/*
 * UI state for a "followed by" row: avatars with optional palettes plus a label, both empty by
 * default.
 */
package social.leaderboardPoints.presentation.models

import com.selrinix.ui.utils.UiText
import social.profile.domain.models.AvatarPalette

data class ConnectionsUiModel(
    val followedByAvatarsUrls: List<ConnectionAvatar> = emptyList(),
    val followedByText: UiText = UiText.EmptyText.EMPTY,
) {
    data class ConnectionAvatar(
        val avatarUrl: String,
        val avatarPalette: AvatarPalette?,
    )
}
