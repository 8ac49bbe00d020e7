/*
 * Renders a social post card. postContent stacks an optional pinned label, a header, a
 * description, optional extra content, a footer card holding the content and call-to-action, and
 * an interaction bar. Every user action in the card goes out through the single onEvent callback
 * as a CampaignPostEvent. LocalPostClickable decides whether the whole card is tappable; when it
 * is and the post isn't compact, withTapGestures is applied to the footer card so taps there are
 * consumed instead of expanding the post.
 */
package social.ui.components.posts.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableDebounced
import social.core.presentation.models.posts.PostInfoUiModel
import social.ui.components.pinned.LocalInPinnedPosts

/**
 * Draws a Pinned Label for a pinned post
 */
@Composable
fun pinnedPostLabel(modifier: Modifier) {
    // The caller's modifier comes first so its placement wraps the styled pill, and the rounded
    // background is applied before the padding so the surface colour also fills the padded area
    // around the icon and text.
    val modifierWithStyle =
        modifier
            .background(KdsTheme.colorScheme.surface, RoundedCornerShape(KdsTheme.componentSemantics.spacing))
            .padding(
                horizontal = KdsTheme.componentSemantics.postPadding,
                vertical = KdsTheme.componentSemantics.smallSpacing,
            )
    Row(
        modifierWithStyle,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.componentSemantics.smallSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so contentDescription is null and the label text next to it
        // carries the meaning.
        Icon(
            ImageVector.vectorResource(id = R.drawable.ic_social_pin_post),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.iconSize),
            tint = Color.White,
        )
        // White is used for both the icon tint and the text, drawn over the surface-coloured
        // background set above.
        Text(stringResource(R.string.social___pinned_post_label), color = Color.White, style = KdsTheme.textSemantics.label)
    }
}

/**
 * Keyed on Unit, so the gesture detector is set up once and is not restarted on recomposition;
 * because detectTapGestures consumes the tap, an enclosing clickable never receives it.
 */
fun Modifier.withTapGestures(): Modifier =
    this.pointerInput(Unit) {
        detectTapGestures(
            onTap = {
                // no action, only stops the bubbling to the parent clickable
            },
        )
    }

/**
 * When showFooter is false the content slot is never drawn and only cta can appear; isCompact only
 * affects whether the footer swallows taps.
 */
@Composable
fun postContent(
    postInfoUiModel: PostInfoUiModel,
    content: @Composable () -> Unit,
    cta: @Composable () -> Unit,
    onEvent: (CampaignPostEvent) -> Unit,
    modifier: Modifier,
    showFooter: Boolean = true,
    isCompact: Boolean = false,
    extraContent: (@Composable () -> Unit)? = null,
) {
    // Used only as the header's isActiveCampaign flag.
    val postIsActive = isActivePost(postInfoUiModel.id)
    val isPostClickable = LocalPostClickable.current
    // Pinned posts get a border and then a clip with the same large radius, and the background
    // comes after the clip, so its corners are rounded; unpinned posts keep a rectangular
    // background with no border.
    val cardModifier =
        modifier
            .fillMaxWidth()
            .widthIn(max = 400.dp)
            .then(
                if (postInfoUiModel.isPinned) {
                    Modifier.border(
                        width = KdsTheme.componentSemantics.borderWidth,
                        color = KdsTheme.colorScheme.surface,
                        shape = RoundedCornerShape(KdsTheme.radii.large),
                    )
                } else {
                    Modifier
                },
            ).then(
                if (postInfoUiModel.isPinned) {
                    Modifier.clip(RoundedCornerShape(KdsTheme.radii.large))
                } else {
                    Modifier
                },
            ).then(
                if (isPostClickable) {
                    // A tap anywhere on the card that isn't consumed by a child sends an Expend
                    // event carrying this post's model.
                    Modifier.safeClickableDebounced {
                        onEvent(CampaignPostEvent.Expend(postInfoUiModel))
                    }
                } else {
                    Modifier
                },
            ).background(KdsTheme.colorScheme.background, RectangleShape)
    // The footer card swallows taps so they don't open the clickable post
    val footerModifier = if (isPostClickable && !isCompact) Modifier.withTapGestures() else Modifier
    // In compact mode the footer isn't wrapped with withTapGestures, so a tap on it reaches the
    // card's clickable and expands the post.
    Box(modifier = cardModifier) {
        Column(modifier = Modifier.padding(vertical = KdsTheme.componentSemantics.spacing)) {
            if (postInfoUiModel.isPinned) {
                pinnedPostLabel(modifier = Modifier.padding(horizontal = KdsTheme.componentSemantics.spacing))
                Spacer(Modifier.height(KdsTheme.componentSemantics.spacing))
            }
            // Avatar, follow and unfollow callbacks each wrap the model in their event; the
            // trailing lambda sends MenuClick, which carries no model.
            PostHeader(
                postInfo = postInfoUiModel,
                onAvatarClick = { onEvent(CampaignPostEvent.SeeProfile(postInfoUiModel)) },
                onFollowButtonClick = { onEvent(CampaignPostEvent.FollowClick(postInfoUiModel)) },
                onUnfollowButtonClick = { onEvent(CampaignPostEvent.UnfollowClick(postInfoUiModel)) },
                modifier = Modifier.padding(horizontal = KdsTheme.componentSemantics.spacing),
                showFollowButton = postInfoUiModel.showFollowButton,
                isActiveCampaign = postIsActive,
            ) { onEvent(CampaignPostEvent.MenuClick) }

            // The title is shown only inside PostDescription, so a post with an empty description
            // shows no title either.
            if (postInfoUiModel.description.isNotEmpty()) {
                val isInPinnedPosts = LocalInPinnedPosts.current
                Spacer(Modifier.height(KdsTheme.componentSemantics.spacing))
                // Inside the pinned posts list, LocalInPinnedPosts is true and the description is
                // not expandable.
                PostDescription(
                    title = postInfoUiModel.title,
                    description = postInfoUiModel.description,
                    onClick = { onEvent(CampaignPostEvent.DescriptionClick(postInfoUiModel)) },
                    isExpandable = !isInPinnedPosts,
                    modifier = Modifier.padding(horizontal = KdsTheme.componentSemantics.spacing),
                )
            }
            // Extra content is placed directly after the description with no spacer before it.
            extraContent?.invoke()
            // If showFooter is true, the card shows content, then cta when showCta is set. If it
            // is false and showCta is set, only cta is shown. If both are false, nothing is drawn
            // here.
            if (showFooter) {
                Spacer(Modifier.height(KdsTheme.componentSemantics.spacing))
                Card(
                    modifier =
                        Modifier
                            .wrapContentWidth()
                            .padding(horizontal = KdsTheme.componentSemantics.spacing)
                            .then(footerModifier),
                    shape = RoundedCornerShape(KdsTheme.radii.medium),
                    colors = CardDefaults.cardColors(containerColor = KdsTheme.colorScheme.cardContainer),
                    elevation = CardDefaults.cardElevation(defaultElevation = KdsTheme.componentSemantics.elevation),
                ) {
                    content()
                    if (postInfoUiModel.showCta) {
                        cta()
                    }
                }
            } else if (postInfoUiModel.showCta) {
                Spacer(Modifier.height(KdsTheme.componentSemantics.spacing))
                cta()
            }
            if (postInfoUiModel.interactions.isVisible) {
                Spacer(Modifier.height(KdsTheme.componentSemantics.spacing))
                // In the Column this weighted spacer takes any leftover height, which pushes the
                // interaction bar to the bottom when the Column has a bounded height.
                Spacer(Modifier.weight(1f, true))
                // Passes a copy with isExpanded forced to false, so the bar always renders
                // collapsed here whatever the model says; the original model is not changed.
                PostInteractions(
                    postInfoUiModel.copy(interactions = postInfoUiModel.interactions.copy(isExpanded = false)),
                    postInfoUiModel.interactionsState,
                    onEvent,
                    Modifier.padding(horizontal = KdsTheme.componentSemantics.spacing),
                    postInfoUiModel.interactionsEnabled,
                )
            }
        }
    }
}
