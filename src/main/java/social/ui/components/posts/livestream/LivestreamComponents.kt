/*
 * Renders a livestream post by passing its post info to PostComposables, with a playable thumbnail
 * in the header slot and a full-width call-to-action button in the body slot. Each slot turns a
 * tap into a PostInteractionEvent.Livestream event sent through the same onEvent handler that
 * PostComposables itself receives. A thumbnail tap reports the video platform and video id, and a
 * button tap reports the post id.
 */
@file:JvmName("LivestreamComponents")

package social.ui.components.posts.livestream

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import social.core.presentation.models.posts.LivestreamPostUiModel
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import social.ui.components.posts.common.PostComposables

/**
 * The button is always built with enabled set to true, so this composable has no disabled state
 * for it.
 */
@Composable
fun PostContent(
    livestreamPostUiModel: LivestreamPostUiModel,
    onEvent: SocialInteractionHandler,
    modifier: Modifier
) {
    PostComposables(
        postInfoUiModel = livestreamPostUiModel.postInfoUiModel,
        bodyContent = {
            CtaButton(
                label = livestreamPostUiModel.ctaLabel,
                enabled = true,
                onClick = {
                    onEvent(PostInteractionEvent.Livestream.OnCtaClicked(ctaId = livestreamPostUiModel.postId))
                },
                modifier = Modifier.fillMaxWidth()
            )
        },
        headerContent = {
            Thumbnail(
                platform = livestreamPostUiModel.videoPlatform,
                streamId = livestreamPostUiModel.videoId,
                modifier = Modifier.fillMaxSize(),
                thumbnailUrl = livestreamPostUiModel.coverUrl,
                onClick = {
                    onEvent(
                        PostInteractionEvent.Livestream.OnPlayClicked(
                            platform = livestreamPostUiModel.videoPlatform,
                            streamId = livestreamPostUiModel.videoId
                        )
                    )
                }
            )
        },
        onEvent = onEvent,
        modifier = modifier,
        isFullWidth = true,
    )
}


/**
 * The modifier is applied to the Row, not the button, so the caller's width constraint sizes the
 * row.
 */
@Composable
private fun CtaButton(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
    ) {
        // weight(1f) lets the button fill whatever width the Row is given. The test tag lets UI
        // tests find the button.
        CommonButton(
            style = ButtonStyle.ContrastStyle.ContrastDefault,
            onClick = onClick,
            modifier = Modifier
                .weight(1f)
                .testTag("post-cta-button"),
            content = label,
            leadingIcon = R.drawable.ic_social_external_link,
            enabled = enabled,
        )
    }
}
