/*
 * Draws a sized profile avatar from a clipped horizontal-gradient background, with a remote image
 * layered over it and an optional pulsing brand-colored ring. UserProfileIcon stacks these
 * children in one Box that takes the caller's size, and later children paint over earlier ones.
 * ProfileIconPulse drives the ring from one infinite transition, so its scale and alpha stay in
 * step on a shared 1500 ms cycle.
 */
package social.ui.components.common.user

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RemoteImage

@Composable
fun ProfileIconPulse(
    shape: Shape,
    modifier: Modifier
) {
    // One transition hosts both animations so their keyframes share a clock and stay in phase.
    val infiniteTransition = rememberInfiniteTransition(label = "profile_pulse")

    // Start and end are both 1.1 with a 1.3 peak at 750 ms, so each 1500 ms cycle goes 1.1 → 1.3 →
    // 1.1. Restart therefore loops without a jump.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1.1f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1500
                1.3f at 750
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "profile_pulse_scale"
    )

    // Alpha dips from 1 to 0.4 at the same 750 ms midpoint, so the ring fades as it reaches its
    // largest size.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1500
                0.4f at 750
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "profile_pulse_alpha"
    )

    Box(
        modifier
            .testTag("profileIconPulse")
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                // The `this.` qualifier targets the layer's property, because the bare name
                // resolves to the local animated value.
                this.alpha = alpha
            }
            .border(KdsTheme.dimensions.borderWidth, KdsTheme.colorScheme.border.brand.primary, shape)
    )
}

@Composable
fun UserProfileIcon(
    uiModel: UserProfileIconUiModel,
    size: Dp,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    pulse: Boolean = false,
    placeholder: Int = R.drawable.img_mock_user,
) {
    // Keyed on both colors, so the gradient modifier is rebuilt only when one of them changes.
    val gradientBackground = remember(uiModel.gradientStartColor, uiModel.gradientEndColor) {
        Modifier.background(
            Brush.horizontalGradient(listOf(uiModel.gradientStartColor, uiModel.gradientEndColor))
        )
    }
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        if (pulse)
            // Composed first, so it paints beneath the gradient and image. Its scale of at least
            // 1.1 lets the ring show beyond the icon's edge.
            ProfileIconPulse(shape = shape, modifier = Modifier.matchParentSize())
        // Clipping comes before the background so the gradient is confined to the shape.
        Box(Modifier.matchParentSize().clip(shape).then(gradientBackground))
        // Composed last, so the image sits over the gradient, clipped to the same shape.
        RemoteImage(
            source = ImageSource.Url(uiModel.avatarUrl),
            modifier = Modifier
                .matchParentSize()
                .clip(shape)
                .testTag("avatar"),
            placeholder = placeholder,
        )
    }
}
