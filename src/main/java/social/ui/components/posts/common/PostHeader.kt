/*
 * Renders a post's author header and a tour tooltip that points at it. PostHeader takes the post's
 * user profile and passes it to UserHeader, along with the caller's click callbacks. It fills
 * UserHeader's content, slot and profile sections from the post model. HeaderTourTooltip wraps its
 * content in a rich tooltip that opens the first time the tracked area has stayed fully visible in
 * the feed viewport for 300 ms. Its action and dismiss buttons both close the tooltip and then
 * notify the caller.
 */
package social.ui.components.posts.common

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.tooltip.RichTooltip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import social.accountInfoCard.presentation.AccountInfoCardComposables
import social.core.presentation.models.posts.PostInfoUiModel
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserHeaderStyle
import social.ui.components.common.user.UserProfileIconUiModel
import social.ui.components.feed.FeedLocalHolder

@Composable
fun PostHeader(
    postInfoUiModel: PostInfoUiModel,
    onMenuClick: (PostInfoUiModel) -> Unit,
    onProfileClick: (ProfileUiModel) -> Unit,
    onFollowClick: (ProfileUiModel) -> Unit,
    modifier: Modifier?,
    highlighted: Boolean,
    isExpanded: Boolean,
    onExpand: (() -> Unit)?
) {
    val userProfile = postInfoUiModel.userProfileUiModel
    val relationshipStatus = userProfile.relationshipStatus
    val userId = userProfile.profileId
    val postType = postInfoUiModel.postType
    // The account info card action is built from the author's profile id and the post type, and is
    // handed to UserHeader below.
    val accountInfoCardAction = AccountInfoCardComposables.rememberAccountInfoCardAction(userId, postType, currentComposer, 0, 0)

    // A tap on the header box opens the author's profile through onProfileClick, while follow and
    // menu taps go through UserHeaderContent.
    UserHeader(
        modifier = modifier,
        alias = userProfile.alias,
        profileIcon = UserProfileIconUiModel(
            userProfile.avatarPortraitUrl,
            userProfile.avatarPalette.primaryColor,
            userProfile.avatarPalette.secondaryColor
        ),
        style = UserHeaderStyle.PostProfileHeaderStyle.INSTANCE,
        badges = userProfile.badges,
        isAlertIconVisible = !userProfile.isTypeNormal,
        onBoxClick = { onProfileClick(userProfile) },
        content = {
            UserHeaderContent(
                postInfoUiModel = postInfoUiModel,
                userProfile = userProfile,
                relationshipStatus = relationshipStatus,
                highlighted = highlighted,
                userId = userId,
                onFollowClick = onFollowClick,
                onMenuClick = onMenuClick
            )
        },
        slots = { CommonContentSlots(postInfoUiModel) },
        profileContent = { ProfileSectionContent(onExpand, isExpanded) },
        accountInfoAction = accountInfoCardAction
    )
}

@Composable
fun HeaderTourTooltip(
    onDismissed: () -> Unit,
    content: @Composable () -> Unit
) {
    // Persistent, so the tour tooltip stays open until one of its buttons dismisses it rather than
    // timing out.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()

    val feedLocal = FeedLocalHolder.feedLocal.current
    // Set to true on the first full-visibility report and never reset, so the tooltip opens at
    // most once while this composable stays in composition. Later visibility reports do nothing.
    val showTooltipState = remember { mutableStateOf(false) }

    val onBoundsPositionStrokeBorder: (Boolean) -> Unit = remember(scope, tooltipState) {
        { isVisible ->
            if (isVisible && !showTooltipState.value) {
                showTooltipState.value = true
                // TooltipState.show suspends, so it runs in the remembered coroutine scope.
                scope.launch { tooltipState.show(MutatePriority.Default) }
            }
        }
    }

    // Reports when the header has been fully visible inside the feed viewport for 300 ms
    val modifier = Modifier.onVisibilityChanged(
        minDurationMs = 300L,
        minFractionVisible = 1f,
        viewportBounds = feedLocal,
        callback = onBoundsPositionStrokeBorder
    )

    val title = stringResource(R.string.social___account_info_card_tooltip_title)
    val tooltipDescriptionText = stringResource(R.string.social___account_info_card_tooltip_description)
    val actionText = stringResource(R.string.social___account_info_card_tooltip_action)
    val containerShape = RoundedCornerShape(
        KdsTheme.componentSemantics.cornerRadius
    )

    // The action and dismiss callbacks do the same thing: each hides the tooltip and then reports
    // to the caller.
    val onAction = remember(scope, tooltipState, onDismissed) {
        {
            dismissTour(scope, tooltipState, onDismissed)
        }
    }

    val onDismiss = remember(scope, tooltipState, onDismissed) {
        {
            dismissTour(scope, tooltipState, onDismissed)
        }
    }

    RichTooltip(
        tooltipState,
        title,
        tooltipDescriptionText,
        actionText,
        onAction,
        onDismiss,
        modifier,
        1,
        containerShape,
        false,
        content
    )
}

private fun dismissTour(
    scope: CoroutineScope,
    tooltipState: TooltipState,
    onDismissed: () -> Unit
) {
    // invokeOnCompletion runs onDismissed after dismiss finishes, and also when the job is
    // cancelled. This means the caller is still notified if the scope ends partway through the
    // dismissal.
    scope.launch {
        tooltipState.dismiss()
    }.invokeOnCompletion {
        onDismissed()
    }
}
