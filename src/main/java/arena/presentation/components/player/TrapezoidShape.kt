package arena.presentation.components.player

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Unit

/**
 * Path of a trapezoid that is narrow at the top and wide at the bottom.
 *
 * It is centred at a quarter of the width when [home] is `true` and at three
 * quarters of the width otherwise.
 */
class TrapezoidShape(
    val home: Boolean,
) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, direction: LayoutDirection) {
        val width = size.width
        // Home centres the shape on the left quarter, away on the right three quarters; e.g. width
        // 200 gives cx 50 or 150.
        val cx = width * if (home) 0.25f else 0.75f
        // Bottom edge spans 55% of the width and top edge 12%; at width 200 that is 110 and 24
        // wide.
        val outerHalf = width * 0.55f / 2f   // half-width of the wide bottom edge
        val innerHalf = width * 0.12f / 2f   // half-width of the narrow top edge

        // The shape ignores layout direction, so it is not mirrored in right-to-left layouts.
        path.moveTo(cx - innerHalf, 0f)
        path.lineTo(cx + innerHalf, 0f)
        path.lineTo(cx + outerHalf, size.height)
        path.lineTo(cx - outerHalf, size.height)
        path.close()
    }
}
