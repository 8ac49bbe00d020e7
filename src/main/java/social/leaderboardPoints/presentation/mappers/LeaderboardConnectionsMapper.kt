/*
 * Turns a list of mutual-connection followers into the UI model for a "followed by" row. Each
 * follower gives one avatar, in list order, whose portrait URL goes through StringTruncator with a
 * limit of 80. Each avatar keeps the follower's palette. The label comes from the static
 * FollowersLabelHelper, built from the followers' aliases.
 */
package social.leaderboardPoints.presentation.mappers

import social.core.domain.models.followers.Follower
import social.core.helpers.StringTruncator
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profile.helpers.FollowersLabelHelper
import social.profile.presentation.mappers.AvatarPaletteMapper
import social.profile.domain.models.AvatarPalette

class LeaderboardConnectionsMapper(
    socialTextFormatter: FollowersLabelHelper,
    avatarPaletteUiModelMapper: AvatarPaletteMapper,
    ) {
    /**
     * An empty list gives no avatars, and the label is whatever the helper builds from an empty
     * alias list.
     */
    fun map(
        mutualConnections: List<Follower>,
    ): ConnectionsUiModel {
        return ConnectionsUiModel(
            followedByAvatarsUrls = mutualConnections.map { connection ->
                ConnectionsUiModel.ConnectionAvatar(
                    avatarUrl = StringTruncator.truncate(80, connection.avatarPortraitUrl),
                    avatarPalette = connection.avatarPalette,
                )
            },
            followedByText = FollowersLabelHelper.buildFollowersLabel(ArrayList(mutualConnections.map { it.alias }), true),
        )
    }
}
