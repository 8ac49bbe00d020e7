/*
 * Draws a dimming layer over the whole canvas and then erases a padded, shaped hole around an
 * anchor. It runs as a Canvas draw callback. Each frame it reads the anchor rectangle, shifts it
 * by the view's on-screen position into canvas space, and grows it by the padding. It then clears
 * the shape's outline at that spot.
 */
package gr.valdelor.sportsbook.ui.composables.tooltip

import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class SpotlightCanvasDrawer(
    val visible: Boolean,
    val anchorBounds: () -> Rect?,
    val view: View,
    val location: IntArray,
    val density: Density,
    val color: Color,
    val shape: Shape,
    val layoutDirection: LayoutDirection,
    val padding: Dp,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // When hidden or when no anchor bounds exist, nothing is drawn, so the canvas stays fully
        // transparent.
        if (!visible) return
        val rect = anchorBounds() ?: return
        // Overwrites the shared two-element array with the view's screen x and y on every draw.
        view.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()

        val px = with(density) { padding.toPx() }

        // Example: an anchor at (300, 500) in a view located at (0, 80) becomes (300, 420)
        // locally.
        val localRect = rect.translate(-left, -top)

        // With 4dp padding at density 2 (8px), a 100x40 anchor becomes a 116x56 cut-out.
        val paddedBounds = Rect(
            left = localRect.left - px,
            top = localRect.top - px,
            right = localRect.right + px,
            bottom = localRect.bottom + px
        )

        // No size is given, so the dim fills the entire draw area.
        scope.drawRect(
            color = color,
        )

        val paddedWidth = paddedBounds.right - paddedBounds.left
        val paddedHeight = paddedBounds.bottom - paddedBounds.top

        // Create the outline of the cut-out area
        val outline = shape.createOutline(
            size = Size(paddedWidth, paddedHeight), // Size of the cut-out area
            layoutDirection = layoutDirection,
            density = density
        )

        // The outline is built at the origin, so the canvas is moved to the cut-out's top-left
        // first. BlendMode.Clear then erases the dim underneath, whatever the colour.
        scope.drawContext.transform.translate(paddedBounds.left, paddedBounds.top)

        try {
            scope.drawOutline(
                outline = outline,
                color = Color.Black,
                blendMode = BlendMode.Clear
            )
        } finally {
            // Undoes the translation even if drawing throws, so later drawing in this scope is not
            // offset.
            scope.drawContext.transform.translate(-paddedBounds.left, -paddedBounds.top)
        }
    }
}
