/*
 * Shows the post author's header from a ProfileUiModel. It maps the avatar's portrait URL and two
 * palette colours into a UserProfileIconUiModel and stretches the header to full width.
 */
package social.createPost.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserHeaderStyle
import social.ui.components.common.user.UserProfileIconUiModel

@Composable
internal fun userProfileSection(
    userProfileUiModel: ProfileUiModel,
    modifier: Modifier = Modifier,
) {
    // The avatar click handler and the leading and trailing slots are empty, so the header only
    // displays. The admin marker is set for any profile whose type is not normal.
    UserHeader(
        alias = userProfileUiModel.alias,
        profileIcon = UserProfileIconUiModel(
            portraitUrl = userProfileUiModel.avatarPortraitUrl,
            baseColor = userProfileUiModel.avatarPalette.base,
            secondColor = userProfileUiModel.avatarPalette.accentTwo,
        ),
        userHeaderStyle = UserHeaderStyle.PostProfileHeaderStyle.INSTANCE,
        onAvatarClicked = {},
        leadingContent = {},
        trailingContent = {},
        badges = userProfileUiModel.badges,
        isAdmin = !userProfileUiModel.isTypeNormal,
        modifier = modifier.fillMaxWidth(),
    )
}
