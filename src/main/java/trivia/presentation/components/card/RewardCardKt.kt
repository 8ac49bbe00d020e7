/*
 * Draws a reward card as three layers stacked in a top-centred Box: a glass panel with a
 * translucent gradient fill and border, the caller's content clipped to the same 32dp rounded
 * shape, and a reward badge. The layers are drawn in order, so the badge sits above both. Its lift
 * comes from an animated offset that is applied only when drawing.
 */
@file:JvmName("RewardCardKt")

package trivia.presentation.components.card

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.ui.rewards.models.RewardType
import trivia.presentation.components.GlassType
import trivia.presentation.components.GlassBox
import trivia.presentation.components.RewardBadge

@Composable
fun RewardCard(
    rewardType: RewardType,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    cornerRadius: Float = 1f,
    glassEnabled: Boolean = true,
    title: String?,
    enabled: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    // The badge is shifted up further while the card is disabled.
    val badgeOffset by animateDpAsState(targetValue = if (enabled) (-24).dp else (-34).dp)

    // TopCenter alignment puts the badge at the card's top edge before its offset is applied.
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        // This has no remember keys, so the brush is built once and reused on every recomposition.
        val primaryGradient = remember {
            // The stops at 0 and 0.65 share a colour, so the first 65% is flat and the blend to
            // the end colour fills the last 35%. All stops are at alpha 0.24.
            Brush.linearGradient(
                colorStops = arrayOf(
                    0f to ColorPalette.cardGradientStart.copy(alpha = 0.24f),
                    0.65f to ColorPalette.cardGradientStart.copy(alpha = 0.24f),
                    1f to ColorPalette.cardGradientEnd.copy(alpha = 0.24f),
                ),
            )
        }

        // The border uses one palette colour that rises from 45% to 75% opacity along the
        // gradient.
        val borderGradient = remember {
            Brush.linearGradient(
                colorStops = arrayOf(
                    0f to ColorPalette.cardBorder.copy(alpha = 0.45f),
                    1f to ColorPalette.cardBorder.copy(alpha = 0.75f),
                ),
            )
        }

        GlassBox(
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(32.dp)),
            shape = RoundedCornerShape(32.dp),
            color = color,
            cornerRadius = cornerRadius,
            blur = 0.08f,
            noise = 0.1f,
            glassType = GlassType.BLUR,
            borderBrush = borderGradient,
            backgroundBrush = primaryGradient,
            enabled = glassEnabled,
        )
        // Content is clipped with the glass panel's 32dp corners, so it cannot draw past the
        // rounded edges.
        Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(32.dp))) {
            content()
        }
        // The translation in graphicsLayer moves the badge only when drawing, so the card's layout
        // and size ignore the offset. The Dp value is converted with the layer's density.
        RewardBadge(
            enabled = enabled,
            title = title,
            rewardType = rewardType,
            modifier = Modifier.graphicsLayer { translationY = badgeOffset.toPx() },
        )
    }
}
