/*
 * Animates a toggle indicator between the left and right halves of the available width and draws
 * two icons side by side over it. A state of 1 counts as checked. The animated offset feeds
 * ShadowDrawLayer, which paints the indicator behind the row, and each icon's tint depends on
 * state.
 */
package social.ui.components.common.toggle

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ToggleThumbContent(
    private val state: Int,
    private val shadowColor: Color,
    private val contentColor: Color,
    private val shadowSize: Dp,
    private val onIconRes: Int,
    private val onColor: Color,
    private val offColor: Color,
    private val offIconRes: Int
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val isCheckedSnapshot = state == 1

        // The target is half of maxWidth when checked and zero otherwise, eased over 250 ms; for
        // example, with maxWidth 120.dp the indicator slides from 0.dp to 60.dp.
        val currentOffset by animateDpAsState(
            label = "indicator offset",
            targetValue = if (isCheckedSnapshot) scope.maxWidth / 2 else 0.dp,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            )
        )

        Row(
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent(
                    ShadowDrawLayer(
                        shadowColor,
                        currentOffset,
                        scope.maxWidth / 2,
                        shadowSize,
                        contentColor
                    )
                )
        ) {
            // Tints follow the state: with state 0 the first icon gets onColor, and with state 1
            // the second does. Any other value tints both icons with offColor and leaves the
            // indicator at 0.dp.
            ToggleIconLabel(
                tag = "raltefenToggleThumb-1",
                width = scope.maxWidth / 2,
                icon = onIconRes,
                tint = if (state == 0) onColor else offColor
            )

            ToggleIconLabel(
                tag = "raltefenToggleThumb-2",
                width = scope.maxWidth / 2,
                icon = offIconRes,
                tint = if (isCheckedSnapshot) onColor else offColor
            )
        }
    }
}
