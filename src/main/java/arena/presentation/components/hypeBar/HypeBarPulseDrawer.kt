/*
 * Prepares pulse geometry inside a cache scope and hands it to HypeBarPulseDrawBlock. The bar
 * spans the full width, and its height is capped by largeSpacing. barShape's outline is built at
 * that size and centered vertically. The pulse is sized from xLargeSpacing and mediumSpacing, each
 * capped to the available space. The color supplier, stops, stroke color and progress state are
 * not read here and are passed through unchanged for the draw block.
 */
package arena.presentation.components.hypeBar

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.addOutline
import kotlin.math.round

class HypeBarPulseDrawer(
    val colorSupplier: Function0<*>,
    val gradientStops: List<*>,
    val strokeColor: Color,
    val progressState: State<Float>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as CacheDrawScope
        val barSize = Size(
            width = scope.size.width,
            height = minOf(with(scope) { HypeBarDimens.largeSpacing.toPx() }, scope.size.height)
        )
        // Centering is rounded to whole pixels. For example, height 25 with a bar height of 10
        // gives 7.5, which rounds to 8.
        val barTopOffset = round((scope.size.height - barSize.height) / 2f)

        val barContentPath = Path().apply {
            addOutline(barShape.createOutline(barSize, scope.layoutDirection, scope))
            // The outline is built at the origin with barSize and only then moved down, so the
            // shape's geometry does not depend on the offset.
            translate(Offset(0f, barTopOffset))
        }

        val pulseSize = Size(
            width = minOf(with(scope) { HypeBarDimens.xLargeSpacing.toPx() }, scope.size.width),
            height = minOf(with(scope) { HypeBarDimens.mediumSpacing.toPx() }, scope.size.height)
        )
        // The pulse is centered the same way, but only its offset is passed on, whereas the bar's
        // offset is baked into its path.
        val pulseTopOffset = round((scope.size.height - pulseSize.height) / 2f)

        return scope.onDrawBehind(
            HypeBarPulseDrawBlock(
                barSize,
                pulseSize,
                colorSupplier,
                barContentPath,
                gradientStops,
                pulseTopOffset,
                strokeColor,
                progressState
            )
        )
    }
}
