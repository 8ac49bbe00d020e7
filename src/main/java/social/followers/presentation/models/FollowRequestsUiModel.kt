/*
 * Pairs default-built ConnectionsUiModel avatars with an optional SocialError card, which is null
 * unless an error is set.
 */
package social.followers.presentation.models

import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.ui.components.common.error.SocialError

data class FollowRequestsUiModel(
    val avatars: ConnectionsUiModel = ConnectionsUiModel(),
    val errorCard: SocialError? = null
)
