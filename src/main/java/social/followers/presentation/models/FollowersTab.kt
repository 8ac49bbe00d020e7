/*
 * Pairs a resource-backed title text with the FollowerTabItem tab kind it labels.
 */
package social.followers.presentation.models

import com.selrinix.ui.utils.UiText

data class FollowersTab(
    val title: UiText.ResourceText,
    val type: FollowerTabItem
)
