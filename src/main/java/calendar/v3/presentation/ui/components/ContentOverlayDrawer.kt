/*
 * Draws the wrapped content and then erases a circle of radius alpha at one top corner; as a
 * ContentDrawScope function type, an instance can be passed wherever such a drawing lambda is
 * expected.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ContentOverlayDrawer(
    val alpha: Float,
    val transparent: Boolean,
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        // Circle centre: top-left corner, or top-right corner of the content
        val clipBounds = if (transparent) Offset.Zero else Offset(contentDrawScope.size.width, 0.0f)

        // The content has to be drawn first: SrcOut with a transparent source clears every pixel
        // under the circle, so drawing it earlier would cut nothing.
        contentDrawScope.drawContent()

        // When transparent is true the circle is centred at top-left, otherwise at top-right.
        contentDrawScope.drawCircle(
            color = Color.Transparent,
            radius = alpha,
            center = clipBounds,
            blendMode = BlendMode.SrcOut,
        )
    }
}
