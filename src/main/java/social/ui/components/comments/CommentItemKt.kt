@file:JvmName("CommentItemKt")

package social.ui.components.comments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.accountInfoCard.presentation.AccountInfoCardComposables
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.comments.CommentUiModel
import social.ui.components.common.user.UserHeaderStyle
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserProfileIconUiModel

/**
 * A composable that displays a single comment in a feed.
 *
 * Renders the comment author's profile header (avatar, alias, badges) and below it the
 * comment text, followed by a [CommentLikeSection] showing the total reactions and the
 * current user's reaction. Tapping the header opens the profile.
 *
 * @param commentUiModel The fully prepared comment to display.
 * @param postType The parent post type, used for the account info card and the comment drawer.
 * @param postOwner The analytics user type of the post owner, used for event tracking.
 * @param onEvent Invoked for tap actions forwarding [CommentAction] events.
 * @param onFollowClick Invoked when following the comment author.
 * @param modifier [Modifier] applied to the root column.
 */
@Composable
fun CommentItem(
    commentUiModel: CommentUiModel,
    postType: PostType,
    postOwner: AnalyticsUserType,
    onEvent: (CommentAction) -> Unit,
    onFollowClick: (Long) -> Unit,
    modifier: Modifier
) {
    val profileUiModel = commentUiModel.userProfileUiModel
    // The card action is keyed on the author and the post type, so it follows the comment author
    // rather than the post owner.
    val accountInfoCardAction = AccountInfoCardComposables.rememberAccountInfoCardAction(profileUiModel.id, postType, currentComposer, 0, 0)

    Column(modifier = modifier) {
        UserHeader(
            displayName = profileUiModel.alias,
            avatarIcon = UserProfileIconUiModel(
                avatarUrl = profileUiModel.avatarPortraitUrl,
                avatarAccentOne = profileUiModel.avatarPalette.accentOne,
                avatarAccentTwo = profileUiModel.avatarPalette.accentTwo
            ),
            style = UserHeaderStyle.PostProfileHeaderStyle.INSTANCE,
            onClick = {
                onEvent(
                    CommentAction.OnOpenProfile(profileUiModel.id)
                )
            },
            subtitle = {},
            trailingContent = {
                if (!profileUiModel.isCurrentUser) {
                    IconButton(onClick = { onFollowClick(profileUiModel.id) }) {
                        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                    }
                }
                IconButton(
                    onClick = {
                        onEvent(
                            CommentAction.OnOpenCommentDrawer(
                                commentUiModel.id,
                                profileUiModel.id,
                                postType,
                                postOwner,
                                postOwner
                            )
                        )
                    }
                ) {
                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                }
            },
            badges =profileUiModel.badges,
            isEnabled = !profileUiModel.isCurrentUser,
            accountInfoCardAction = accountInfoCardAction
        )

        // The body is indented by the theme content padding so the text and likes line up under
        // the header rather than under the avatar.
        Column(
            modifier = Modifier.padding(
                start = KdsTheme.semantics.contentPadding
            )
        ) {
            Text(
                text = commentUiModel.text,
                color = KdsTheme.colors.text.neutral.primary,
                style = KdsTheme.typography.body.regular
            )

            CommentLikeSection(
                count = commentUiModel.totalReactions,
                title = commentUiModel.totalReactionsFormatted,
                onClick = {
                    onEvent(
                        CommentAction.OnLikeComment(
                            commentUiModel.id,
                            commentUiModel.userReaction,
                            postOwner,
                            postOwner
                        )
                    )
                },
                onLongClick = {
                    onEvent(
                        CommentAction.OnOpenCommentLikes(
                            commentUiModel.id,
                            postOwner,
                            postOwner
                        )
                    )
                },
                modifier = null,
                userReaction = commentUiModel.userReaction
            )
        }
    }
}
