/*
 * Supplies a modifier that enlarges content in proportion to an intensity and lays
 * random-rectangle noise inside the same graphics layer, plus a composable that prints a betslip
 * leg counter as text.
 */
package renlaFen.presentation.helpers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.g
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.model.BetslipLegCounter
import gr.valdelor.sportsbook.betslip.ui.BetslipLegCounterBadge

/**
 * Scales the content with [intensity] (up to 1.2x at full intensity) and overlays [noise].
 */
fun Modifier.scaledNoise(rectSize: IntRange, color: Color, intensity: Float): Modifier = composed {
    val maxScale = 1.2f
    // Intensity 0 keeps scale 1, 0.5 gives 1.1 and 1 gives 1.2; nothing clamps intensity, so
    // values above 1 scale further and negative values shrink.
    val scale = remember(intensity, maxScale) { 1f + (maxScale - 1f) * intensity }
    // noise follows graphicsLayer in the chain, so the rectangles are scaled with the content, and
    // the same intensity sets their alpha.
    graphicsLayer(scaleX = scale, scaleY = scale)
        .noise(rectSize, color, intensity)
}

/**
 * Card content showing the leg counter as "count/maxCount".
 */
@Composable
fun ColumnScope.BetslipLegCounterText(counter: BetslipLegCounter, dimension: Dp, color: Color) {
    // For count 3 and maxCount 10 the text reads 3/10.
    Text(
        text = "${counter.count}/${counter.maxCount}",
        modifier = Modifier.g(BetslipLegCounterBadge.counterSize, dimension),
        color = color,
        style = KdsTheme.current().typography.label
    )
}
