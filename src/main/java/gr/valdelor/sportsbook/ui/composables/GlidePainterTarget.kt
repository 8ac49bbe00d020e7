/*
 * Connects a Glide bitmap load to Compose state. A loaded Bitmap becomes a BitmapPainter in
 * painterState, and clearing the load puts the placeholder back, so any composable that reads
 * painterState recomposes on each change.
 */
package gr.valdelor.sportsbook.ui.composables

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class GlidePainterTarget(
    private val placeholderPainter: Painter?,
    private val painterState: MutableState<Painter?>
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        painterState.value = BitmapPainter(resource.asImageBitmap())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // With a null placeholderPainter, clearing leaves the state null.
        painterState.value = placeholderPainter
    }
}
