/*
 * Renders a system post as a rounded, bordered column holding a header and a card, and picks a
 * one- or two-column body from the width it gets. Every user action becomes a PostEvents value
 * passed to onEvent. The composable keeps no state beyond remembered lambdas. When reactions are
 * on, a tap on the post sends a tracking event and then a navigation event, in that order.
 */
package social.ui.components.posts.systemPost.bettingTrend

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableNoRipple
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.PostUiModel
import social.feed.domain.models.FeedPostCollectionType
import social.ui.components.posts.common.LocalPostsReactions
import social.ui.components.posts.common.PostHeader

@Composable
fun BettingTrendPost(
    post: BasePostModel,
    type: FeedPostCollectionType,
    modifier: Modifier = Modifier,
    onEvent: (PostEvents) -> Unit,
) {
    // Models other than PostUiModel render nothing. The smart cast inside this branch gives access
    // to ctaLink and globalPosition.
    if (post is PostUiModel) {
        // The handler is remembered so its identity stays stable across recompositions until
        // onEvent, post or type changes, which keeps the clickable modifier below from being
        // rebuilt on each pass.
        val handleCardClick: () -> Unit = remember(onEvent, post, type) {
            {
                // Tracking is emitted before navigation. A null ctaLink is reported as an empty
                // string here, while the navigation event below receives the link as is, null
                // included.
                onEvent(
                    PostEvents.Feature.Globals.Tracking(
                        TrackingAnalyticsEvents.CTAClicked(
                            postId = post.id,
                            link = (post as PostUiModel).ctaLink.orEmpty(),
                            ctaType = TrackingAnalyticsEvents.SystemPost.CTA_TYPE_CASHOUT
                        )
                    )
                )
                // The event carries the post's feed position and a tracking post type derived from
                // the post, along with the link and id.
                onEvent(
                    PostEvents.Feature.Composer.NavigateToBetOrRoom(
                        ctaLink = post.ctaLink,
                        postId = post.id,
                        postType = postWriterAndPostTypeToTrackingPostType(post),
                        postPosition = post.globalPosition
                    )
                )
            }
        }

        // Background and border use the same large radius so the fill matches the outline. Padding
        // comes after the clickable, so taps on the padded margin still trigger the handler. The
        // click modifier is attached only when LocalPostsReactions is true.
        Column(
            modifier = modifier
                .background(
                    color = KdsTheme.colorScheme.surface.primary,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.radiusLarge)
                )
                .border(
                    width = KdsTheme.componentSemantics.borderWidth,
                    color = KdsTheme.colorScheme.border.subtle.color,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.radiusLarge)
                )
                .then(
                    if (LocalPostsReactions.current) Modifier.safeClickableNoRipple(
                        onClick = remember(handleCardClick) { { handleCardClick() } }
                    )
                    else Modifier
                )
                .padding(
                    all = KdsTheme.semanticsLocal.spacingMedium
                ),
            verticalArrangement = Arrangement.spacedBy(space = KdsTheme.semanticsLocal.spacingMedium)
        ) {
            // Follow and menu taps are wrapped in their own events. The follow event also carries
            // the post and type, while the menu lambda ignores its argument and sends only the
            // post.
            PostHeader(
                writer = post.writer,
                onFollowClicked = remember(onEvent, post, type) {
                    { writer ->
                        onEvent(PostEvents.Feature.Follow.FollowWriterWithAnalytics(writer, post, type))
                    }
                },
                onMenuClicked = remember(onEvent, post) {
                    { _ ->
                        onEvent(PostEvents.Overlays.PostMenuClicked(post))
                    }
                },
                modifier = null
            )
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(KdsTheme.componentSemantics.radiusMedium),
                colors = CardDefaults.cardColors(
                    containerColor = KdsTheme.colorScheme.surface.card.fill.color
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = KdsTheme.textSemantics.elevation
                )
            ) {
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Only a width strictly greater than the threshold selects two columns. At
                    // exactly the threshold width, or below it, the single-column layout is used.
                    if (maxWidth > ProfileConstraints.SINGLE_COLUMN_THRESHOLD) {
                        TwoColumnLayout(
                            post = post,
                            type = type,
                            onEvent = onEvent
                        )
                    } else {
                        SingleColumnLayout(
                            modifier = Modifier,
                            post = post,
                            type = type,
                            onEvent = onEvent
                        )
                    }
                }
            }
        }
    }
}
