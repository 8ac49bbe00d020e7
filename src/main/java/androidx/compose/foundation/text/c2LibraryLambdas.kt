package androidx.compose.foundation.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.y6
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

// R8-merged library lambdas that stood in c2 (moved unchanged; the served library jars hold them).
class c2LibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c_4: Any?,
    @JvmField val d_3: Any?
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> {
                val editProcessor = b as EditProcessor
                val function1 = c_4 as (Any?) -> Any?
                val objectRef = d_3 as Ref.ObjectRef<*>
                val it = o as List<EditCommand>
                // The session is read from the ref on every call, so a session set after creation
                // is picked up. While it is null, only the callback gets the new value.
                val session = objectRef.element as TextInputSession?
                val newValue = editProcessor.apply(it)
                session?.updateState(null, newValue)
                function1.invoke(newValue)
                Unit
            }
            1 -> {
                val labelSize = b as Function0<*>
                val contentPadding = c_4 as PaddingValues
                val alignment = d_3 as Alignment.Horizontal
                val drawWithContent = o as ContentDrawScope
                val labelSizeValue = (labelSize as MutablePropertyReference0).get() as Size
                val labelWidth = labelSizeValue.width
                // A label with zero width leaves nothing to cut out, so the content is drawn
                // unclipped.
                if (labelWidth > 0f) {
                    with(drawWithContent) {
                        val innerPadding = y6.a.toPx()
                        val leftPadding = contentPadding.calculateLeftPadding(layoutDirection).toPx()
                        val rightPadding = contentPadding.calculateRightPadding(layoutDirection).toPx()
                        // The label is aligned inside the width left after padding, then shifted
                        // by the left padding. Example: width 200, padding 16 on each side, label
                        // 60, centered: align(60, 168) = 54, and 54 + 16 = 70.
                        val labelLeft = alignment.align(
                            labelWidth.roundToInt(),
                            (size.width - leftPadding - rightPadding).roundToInt(),
                            layoutDirection
                        ) + leftPadding
                        val halfLabelWidth = labelWidth / 2
                        val labelCenter = labelLeft + halfLabelWidth
                        // labelCenter - halfLabelWidth is labelLeft again, so the gap spans the
                        // label plus innerPadding on each side, clamped to the bounds. With a
                        // padding of 4 the gap is 66..134.
                        val left = (labelCenter - halfLabelWidth - innerPadding).coerceAtLeast(0f)
                        val right = (labelCenter + halfLabelWidth + innerPadding).coerceAtMost(size.width)
                        val labelHeight = labelSizeValue.height
                        // The gap is centered on the top edge (y = 0), so half of it lies above
                        // the drawn area.
                        val top = -labelHeight / 2
                        val bottom = labelHeight / 2
                        // Leaves the area behind the label out of the drawn content
                        val contextParams = drawContext
                        val previousSize = contextParams.size
                        // Restoring in finally keeps the difference clip and the size from leaking
                        // into later drawing if drawContent throws.
                        contextParams.canvas.save()
                        try {
                            contextParams.transform.clipRect(left, top, right, bottom, ClipOp.Difference)
                            drawContent()
                        } finally {
                            contextParams.canvas.restore()
                            contextParams.size = previousSize
                        }
                    }
                } else {
                    drawWithContent.drawContent()
                }
                Unit
            }
            else -> null
        }
    }
}
