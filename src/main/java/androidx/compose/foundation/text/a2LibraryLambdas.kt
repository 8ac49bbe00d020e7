package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.math.floor
import kotlin.math.round
import androidx.compose.ui.graphics.Brush

// R8-merged library lambdas that stood in a2 (moved unchanged; the served library jars hold them).
internal class a2LibraryLambdas(
    val stateOrLabel: Any?,
    val inputStateOrCallback: Any?,
    val inputOrAction: Any?,
    val layoutStateOrTag: Any?,
    val paintOrState: Any?,
    val branch: Int
) : Function1<Any?, Unit> {

    override fun invoke(target: Any?) {
        when (branch) {
            0 -> {
                val state = stateOrLabel as CursorAnimationState
                val outTransformation = inputStateOrCallback as androidx.compose.ui.text.input.w
                val textFieldBuffer = inputOrAction as androidx.compose.ui.text.input.d0
                val stateHolder = layoutStateOrTag as m1
                val subcomposeLayout = paintOrState as Brush
                val scope = target as ContentDrawScope

                // Content is drawn before the cursor so the cursor line paints over the text.
                scope.drawContent()

                val alpha = state.c.d()
                if (alpha != 0.0f) {
                    // The selection start is kept in the high 32 bits of the packed range
                    val offset = outTransformation.b((textFieldBuffer.b shr 32).toInt())
                    val textLayoutResultProxy = stateHolder.d()
                    val baseColor = textLayoutResultProxy?.a?.c(offset)
                        ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)

                    // The stroke is floored to whole pixels and never thinner than one, so a
                    // sub-pixel width still draws.
                    var strokeWidth = floor(scope.I1(b2.a))
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    // x is clamped to between half the stroke and the float in the high half of
                    // scope.b() minus half the stroke, keeping the whole stroke inside. With 100
                    // and stroke 2, a left of 100 becomes 99.
                    val targetX = baseColor.left + strokeWidth / 2
                    val maxX = Float.fromBits((scope.b() shr 32).toInt()) - strokeWidth / 2
                    val clamped = if (targetX > maxX) maxX else targetX
                    val finalX = if (clamped < strokeWidth / 2) strokeWidth / 2 else clamped
                    // Odd stroke widths are centred on a half pixel to stay crisp
                    val adjustedX = if (strokeWidth.toInt() % 2 == 1) floor(finalX) + 0.5f else round(finalX)

                    // Vertical line from the top to the bottom of the cursor rect
                    scope.D0(
                        subcomposeLayout,
                        (adjustedX.toRawBits().toLong() shl 32) or (baseColor.top.toRawBits().toLong() and 0xffffffffL),
                        (adjustedX.toRawBits().toLong() shl 32) or (baseColor.bottom.toRawBits().toLong() and 0xffffffffL),
                        strokeWidth,
                        alpha
                    )
                }
            }
            else -> null
        }
    }
}
