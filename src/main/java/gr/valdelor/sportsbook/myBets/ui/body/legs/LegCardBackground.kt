/*
 * Wraps content in a Box that can draw a rounded highlight stroke around its whole bounds. The
 * stroke appears only when the card is selected and at least one border flag is set, and it goes
 * around all four sides, not just the flagged edge.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun LegCardContainer(
    modifier: Modifier,
    showTopBorder: Boolean,
    showBottomBorder: Boolean,
    selected: Boolean,
    content: @Composable () -> Unit
) {
    // For example, selected=true with both flags false gives drawBorder=false, so nothing is
    // drawn.
    val drawBorder = selected && (showTopBorder || showBottomBorder)
    val color = KdsTheme.colorScheme.tokens().border.highlight
    val strokeWidth = KdsTheme.componentSemantics.borderWidth
    val styledModifier = modifier.drawBehind {
        // The dp values become pixels inside the draw scope, which supplies the density. A stroke
        // is centred on the outline, so half its width falls outside the bounds.
        val cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
        val style = Stroke(strokeWidth.toPx())
        if (drawBorder) {
            drawRoundRect(color = color, cornerRadius = cornerRadius, style = style)
        }
    }

    Box(modifier = styledModifier) {
        content()
    }
}
