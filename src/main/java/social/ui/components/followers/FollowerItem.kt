/*
 * Renders one follower row by mapping a FollowerUiModel onto the shared UserItem layout. The
 * avatar is built from the model's image URL and palette colours, and an account info card is
 * obtained for the follower's id. The trailing action slot holds a RelationshipButton fed from the
 * same model, so taps on the row go to onItemClick and taps on the button go to onButtonClick,
 * each handled separately.
 */
package social.ui.components.followers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.accountInfoCard.presentation.accountInfoCardViewModel
import social.followers.presentation.models.FollowerUiModel
import social.ui.components.common.user.UserAvatarUrl
import social.ui.components.common.user.UserItem

@Composable
internal fun FollowerItem(
    followerUiModel: FollowerUiModel,
    onItemClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These values are read once up front and captured by the actionSlot lambda below, so the
    // button is rendered from the same model snapshot as the rest of the row.
    val relationshipStatus = followerUiModel.relationshipStatus
    val isProfilePublic = followerUiModel.isProfilePublic
    val relationShipButtonUiModel = followerUiModel.relationShipButtonUiModel
    // Keyed by the follower's id, so the card handed to UserItem belongs to this row's user.
    val accountInfoCard = accountInfoCardViewModel(userId = followerUiModel.id)

    UserItem(
        alias = followerUiModel.userCode,
        avatarUrl =
            UserAvatarUrl(
                avatarUrl = followerUiModel.avatarUrl,
                background = followerUiModel.avatarPalette.base,
                foreground = followerUiModel.avatarPalette.accentTwo,
            ),
        influencerPoints = followerUiModel.influencerPoints,
        onItemClick = onItemClick,
        isInfluencer = followerUiModel.isInfluencer,
        badges = followerUiModel.badges,
        modifier = modifier,
        accountInfoCard = accountInfoCard,
        bio = followerUiModel.bio,
        actionSlot = {
            RelationshipButton(
                followerUiModel = followerUiModel,
                relationshipStatus = relationshipStatus,
                isProfilePublic = isProfilePublic,
                onButtonClick = onButtonClick,
                relationShipButtonUiModel = relationShipButtonUiModel,
            )
        },
    )
}
