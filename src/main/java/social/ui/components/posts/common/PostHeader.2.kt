/*
 * Builds the header for a post by mapping the author fields of a PostInfoUiModel onto the shared
 * UserHeader in its Post style. The author id drives every interaction: it keys the account info
 * card action, is passed back through onProfileClick when the alias is tapped, and goes to the
 * follow slot. Both slots get the same model, and the post date is shown only when isTypeNormal is
 * false.
 */
package social.ui.components.posts.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import social.accountInfoCard.presentation.AccountInfoCardComposables
import social.core.presentation.models.posts.PostInfoUiModel
import social.ui.components.common.user.ProfileHeaderStyle
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserProfileIconUiModel

@Composable
fun PostHeader(
    postInfoUiModel: PostInfoUiModel,
    onProfileClick: (Long) -> Unit,
    onFollowProfileClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The action is built from the post author's id and handed to UserHeader unchanged.
    val accountInfoCardAction = AccountInfoCardComposables.rememberAccountInfoCardAction(postInfoUiModel.userProfileUiModel.id, null, currentComposer, 0, 2)
    // The avatar palette's accentOne becomes the icon color and accentTwo becomes its background.
    UserHeader(
        alias = postInfoUiModel.userProfileUiModel.alias,
        profileImage = UserProfileIconUiModel(
            iconUrl = postInfoUiModel.userProfileUiModel.avatarPortraitUrl,
            color = postInfoUiModel.userProfileUiModel.avatarPalette.accentOne,
            backgroundColor = postInfoUiModel.userProfileUiModel.avatarPalette.accentTwo,
        ),
        style = ProfileHeaderStyle.Post,
        onAliasClick = {
            onProfileClick(postInfoUiModel.userProfileUiModel.id)
        },
        aliasSlot = {
            CardContent(
                postInfoUiModel,
            )
        },
        followButtonSlot = {
            ItemContent(
                postInfoUiModel = postInfoUiModel,
                onFollowProfileClick = onFollowProfileClick,
                profileId = postInfoUiModel.userProfileUiModel.id,
            )
        },
        badges = postInfoUiModel.userProfileUiModel.badges,
        showPostDate = postInfoUiModel.userProfileUiModel.isTypeNormal.not(),
        modifier = modifier,
        accountInfoCardAction = accountInfoCardAction,
    )
}
