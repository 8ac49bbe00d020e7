package social.ui.components.reactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.SwitchedItemContent
import social.core.presentation.models.reaction.ReactionUiModel
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserProfileIconUiModel

/**
 * Renders one reacting user as a profile header, with the follow or relationship control supplied
 * as trailing content. Row taps and button taps go to separate callbacks.
 */
@Composable
fun ReactionItem(
    reactionUiModel: ReactionUiModel,
    onItemClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    UserHeader(
        alias = reactionUiModel.userProfile.alias,
        icon = UserProfileIconUiModel(
            profileImageUrl = reactionUiModel.userProfile.avatarPortraitUrl,
            gradientEndColor = reactionUiModel.userProfile.avatarPalette.accentOne,
            gradientStartColor = reactionUiModel.userProfile.avatarPalette.accentTwo
        ),
        points = reactionUiModel.userProfile.influencerPoints,
        isInfluencer = reactionUiModel.userProfile.isTypeNormal.not(),
        badges = reactionUiModel.userProfile.badges,
        onClick = onItemClick,
        modifier = modifier,
        bio = reactionUiModel.userProfile.bio
    ) {
        SwitchedItemContent(
            reactionUiModel = reactionUiModel,
            onFollowButtonClicked = onButtonClick,
            relationshipButton = reactionUiModel.relationshipButton
        )
    }
}
