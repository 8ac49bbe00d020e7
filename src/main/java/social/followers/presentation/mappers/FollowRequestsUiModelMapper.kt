/*
 * Turns resolved request profiles into a FollowRequestsUiModel. It builds one avatar per profile,
 * in input order, with the portrait URL truncated to 80 characters and the palette copied over.
 * The label is built from all aliases, and the second model argument is always null.
 */
package social.followers.presentation.mappers

import social.core.helpers.StringTruncator
import social.followers.presentation.models.FollowRequestsUiModel
import social.followrequests.domain.models.RequestProfile
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profile.helpers.FollowersLabelHelper
import social.profile.domain.models.AvatarPalette

class FollowRequestsUiModelMapper {

    fun mapFollowRequests(data: List<RequestProfile>): FollowRequestsUiModel =
        FollowRequestsUiModel(
            avatars = ConnectionsUiModel(
                followedByAvatarsUrls =
                    data.map {
                        ConnectionsUiModel.ConnectionAvatar(
                            avatarUrl = StringTruncator.truncate(80, it.avatarPortraitUrl),
                            avatarPalette = it.avatarPalette,
                        )
                    },
                followedByText =
                    FollowersLabelHelper.buildFollowersLabel(ArrayList(data.map { it.alias }), false),
            ),
            null,
        )
}
