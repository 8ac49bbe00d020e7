/*
 * Shows a non-focusable popup holding a full-size canvas that dims the screen except for a shaped
 * window around the rectangle returned by anchorBounds. Drawing goes to SpotlightCanvasDrawer,
 * which is rebuilt on each recomposition from the current visibility, density, layout direction
 * and colours. SpotlightOverlayGestureHandler is attached as the canvas's pointer input.
 */
@file:JvmName("SpotlightOverlayKt")

package gr.valdelor.sportsbook.ui.composables.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.raltefen.kds.KdsTheme

/**
 * cutoutRadius is passed as the drawer's padding, the gap added on every side of the anchor before
 * the shape is cut.
 */
@Composable
@JvmName("SpotlightOverlay")
fun SpotlightOverlay(
    anchorBounds: () -> Rect?,
    visible: Boolean,
    spotlightShape: Shape,
    cutoutRadius: Dp = 4.dp,
    overlayColor: Color = KdsTheme.colorScheme.palette.overlay.color.copy(alpha = 0.6f),
) {
    // Density and layout direction come from the caller's composition, outside the popup, and are
    // used to size the cut-out.
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    Popup(
        properties = PopupProperties(focusable = false)
    ) {
        // This is the popup's own view, so anchor bounds are shifted by the popup's position on
        // screen.
        val view = LocalView.current
        // Remembered so one array survives recompositions; the drawer rewrites it on each draw.
        val location = remember { IntArray(2) }
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit, SpotlightOverlayGestureHandler),
            onDraw = SpotlightCanvasDrawer(
                visible = visible,
                anchorBounds = anchorBounds,
                view = view,
                location = location,
                density = density,
                color = overlayColor,
                shape = spotlightShape,
                layoutDirection = layoutDirection,
                padding = cutoutRadius
            )
        )
    }
}
