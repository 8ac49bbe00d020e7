/*
 * Either appends a closed outline to a Path or composes the expandable bet card header, depending
 * on variant, and the argument roles change with it: p1 and p2 hold Path and Size for the outline,
 * while p2 and p3 hold the Composer and the changed flags for the header.
 */
package arena.presentation.components.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import gr.valdelor.sportsbook.myBets.ui.header.BetCardHeaderContent

// Variant 0 outlines one slanted half of the badge; any other variant renders the open bet card header content.
class ShapeOrHeaderLambda(
    val mirrored: Boolean,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        0 -> {
            val path = p1 as Path
            val size = p2 as Size
            // Both outlines share one dividing edge that runs from two thirds of the width at the
            // top to one third at the bottom, with a small notch near the top; for example, width
            // 300 and height 100 give split points 200 and 100, a span of -100, and notch points
            // (175, 30) and (166, 25).
            val splitStart = size.width * 0.6666667f
            val splitEnd = size.width * 0.33333334f
            val span = splitEnd - splitStart
            val notchStartX = span * 0.25f + splitStart
            val notchEndX = span * 0.34f + splitStart
            val notchStartY = size.height * 0.3f
            val notchEndY = size.height * 0.25f
            // The mirrored branch traces the left piece and the other branch traces the right
            // piece, walking the shared edge in opposite directions so that the two shapes fill
            // complementary regions.
            if (mirrored) {
                path.moveTo(0f, 0f)
                path.lineTo(splitStart, 0f)
                path.lineTo(notchStartX, notchStartY)
                path.lineTo(notchEndX, notchEndY)
                path.lineTo(splitEnd, size.height)
                path.lineTo(0f, size.height)
            } else {
                path.moveTo(splitStart, 0f)
                path.lineTo(size.width, 0f)
                path.lineTo(size.width, size.height)
                path.lineTo(splitEnd, size.height)
                path.lineTo(notchEndX, notchEndY)
                path.lineTo(notchStartX, notchStartY)
            }
            path.close()
            Unit
        }
        else -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            // Header content is emitted only when the group must run; otherwise composer.skipToGroupEnd() skips
            // it.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val header: @Composable () -> Unit = { BetCardHeaderContent.ExpandableHeader(mirrored, Modifier, 0f) }
                @Suppress("UNCHECKED_CAST") (header as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
