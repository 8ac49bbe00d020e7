/*
 * Renders a copilot avatar: drawAvatar draws the avatar's drawable as a height-filling square
 * whose lower part fades out, and overlays drawAvatarTexts near the bottom. The AvatarsMode passed
 * to both drives the text. COMPACT animates the name font from 14 to 12 sp and fades the
 * description out, and any other mode reverses this.
 */
@file:JvmName("AvatarViews")

package copilot.views.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arch.compose_theme.TextStyles
import com.raltefen.kds.LocalKdsColorScheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import copilot.models.AvatarsMode
import copilot.models.CopilotAvatar
import copilot.views.utils.CopilotUiConstants

@Composable
fun drawAvatarTexts(
    avatar: CopilotAvatar,
    mode: AvatarsMode,
) {
    // Animates the size on each mode change instead of jumping; reading it through the delegate
    // recomposes the name on every animation frame.
    val fontSize by animateFloatAsState(
        if (mode == AvatarsMode.COMPACT) 12f else 14f,
        label = "",
    )
    Column(
        modifier = Modifier.testTag("copilotAvatarTextsParent"),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(avatar.name).uppercase(),
            modifier = Modifier.testTag("copilotAvatarName"),
            color = LocalKdsColorScheme.current.text.label.color,
            style = TextStyles.Label1.copy(fontSize = fontSize.sp),
        )

        // Both the fade in and the fade out use the shared slideTween spec, so they run on the
        // same timing.
        AnimatedVisibility(
            visible = mode != AvatarsMode.COMPACT,
            enter = fadeIn(CopilotUiConstants.AnimationSpecs.slideTween),
            exit = fadeOut(CopilotUiConstants.AnimationSpecs.slideTween),
        ) {
            // No style or color is set here, unlike the name, so the description keeps the default
            // text styling.
            Text(text = stringResource(avatar.description))
        }
    }
}

@Composable
fun drawAvatar(
    modifier: Modifier,
    avatar: CopilotAvatar,
    mode: AvatarsMode,
) {
    Box(
        modifier =
            modifier
                .testTag("copilotAvatarView"),
        contentAlignment = Alignment.Center,
    ) {
        // aspectRatio(1f) with fillMaxHeight makes the width follow the available height, keeping
        // the image square.
        LoadImage(
            ImageSource.Drawable(avatar.avatarAnimation),
            Modifier
                .aspectRatio(1f)
                .fillMaxHeight(1f)
                // Offscreen layer so the gradient mask applies only to the image
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    // The content is drawn first so the DstIn rectangle scales its alpha: fully
                    // kept down to 70% of the height, then fading linearly, reaching 0.5 at 85%
                    // and 0 at the bottom edge.
                    drawContent()
                    drawRect(
                        brush = Brush.verticalGradient(0.7f to Color.Black, 1f to Color.Transparent),
                        blendMode = BlendMode.DstIn,
                    )
                },
            contentScale = ContentScale.FillHeight,
            targetSize = 384,
        )

        // This overlay covers the bottom 28% of the avatar box, which starts near the 72% line
        // where the image fade begins, so the texts sit over the faded area.
        Box(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxHeight(0.28f),
            contentAlignment = Alignment.TopCenter,
        ) {
            drawAvatarTexts(avatar, mode)
        }
    }
}
