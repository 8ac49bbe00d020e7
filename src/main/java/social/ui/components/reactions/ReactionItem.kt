/*
 * Renders one reaction row by mapping the reacting user's profile onto the shared UserHeader and
 * placing SwitchedItemContent in its trailing slot. Row taps and the relationship button are
 * passed straight to the two callbacks, so the caller decides what each one does.
 */
package social.ui.components.reactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.SwitchedItemContent
import social.core.presentation.models.reaction.ReactionUiModel
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserProfileIconUiModel

@Composable
fun ReactionItem(
    reactionUiModel: ReactionUiModel,
    onItemClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every header field comes from userProfileUiModel. Any profile whose isTypeNormal is false is
    // flagged as an influencer. accentOne ends the avatar gradient and accentTwo starts it.
    UserHeader(
        alias = reactionUiModel.userProfileUiModel.alias,
        icon = UserProfileIconUiModel(
            profileImageUrl = reactionUiModel.userProfileUiModel.avatarPortraitUrl,
            gradientEndColor = reactionUiModel.userProfileUiModel.avatarPalette.accentOne,
            gradientStartColor = reactionUiModel.userProfileUiModel.avatarPalette.accentTwo
        ),
        points = reactionUiModel.userProfileUiModel.influencerPoints,
        isInfluencer = reactionUiModel.userProfileUiModel.isTypeNormal.not(),
        badges = reactionUiModel.userProfileUiModel.badges,
        onClick = onItemClick,
        modifier = modifier,
        bio = reactionUiModel.userProfileUiModel.bio
    ) {
        SwitchedItemContent(
            reactionUiModel = reactionUiModel,
            onFollowButtonClicked = onButtonClick,
            relationshipButton = reactionUiModel.relationshipButton
        )
    }
}
