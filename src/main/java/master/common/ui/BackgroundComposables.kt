/*
 * Draws a Box holding an optional header gradient band and a background image, which is added
 * after the gradient so it paints on top.
 */
package master.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.background.BackgroundImages
import kotlin.math.roundToInt

@Composable
fun BackgroundImageContainer(
    backgroundImageUrl: String,
    scrollOffset: () -> Float,
    modifier: Modifier,
    showGradient: Boolean = false
) {
    Box(modifier = modifier) {
        if (showGradient) {

            GradientBackground(scrollOffset)
        }
        BackgroundImages.drawImage(
            backgroundImageUrl.createImageRequest(imageUrl = backgroundImageUrl),
            alpha = 1f
        )
    }

}

/**
 * The BoxScope receiver is needed for align, which pins the 440 dp full-width band to the top
 * center.
 */
@Composable
private fun BoxScope.GradientBackground(scrollOffset: () -> Float) {
    val colors = listOf(
        KdsTheme.colorScheme.tokens.header.background.gradient.start,
        KdsTheme.colorScheme.tokens.header.background.gradient.end
    )
    // A black-to-transparent overlay that darkens the top of the theme gradient.
    val fadeColors = listOf(Color.Black, Color.Transparent)
    // The scroll value is read only inside the offset block, rounded to whole pixels and used as a
    // vertical offset; x stays 0.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(440.dp)
            .align(Alignment.TopCenter)
            .drawBehind {
                // With no start or end given, each gradient spans the full band height, so the
                // theme start color sits at the top.
                drawRect(Brush.verticalGradient(colors))
                drawRect(Brush.verticalGradient(fadeColors))
            }
            .offset { IntOffset(0, scrollOffset().roundToInt()) }
    )
}
