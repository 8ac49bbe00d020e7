/*
 * Runs the content draw first, so what follows lands on top of it. It then calls DrawScope.F with
 * the image in imageRef, srcSize and colorFilter while the canvas is moved to the top-left of
 * bounds. imageRef is read on every call, so the value it holds at draw time is used.
 */
package androidx.compose.foundation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref

public class p(
    public val bounds: Rect,
    public val imageRef: Ref.ObjectRef<*>,
    public val srcSize: Long,
    colorFilter: androidx.compose.ui.graphics.t
) : Function1<Any?, Any?> {

    public val colorFilter: androidx.compose.ui.graphics.f0 = colorFilter

    public override fun invoke(input: Any?): Any? {
        val scope = input as ContentDrawScope

        scope.drawContent()

        val left = bounds.left
        val top = bounds.top
        // Shift to the bounds' origin for the image draw, then undo the shift
        scope.drawContext.g().i(left, top)
        try {
            DrawScope.F(scope, imageRef.element as androidx.compose.ui.graphics.v0, 0L, srcSize, 0L, 0L, 0f, null, colorFilter, 0, 0, 890)
        } finally {
            scope.drawContext.g().i(-left, -top)
        }
        return Unit
    }
}
