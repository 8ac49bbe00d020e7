/*
 * Holds the shared Compose state through which a glass container captures its background and draws
 * a frosted copy of it. requestCapture only raises capturePending; the container's draw pass does
 * the capture once canCapture allows it, then stores the bitmap in captureImage and painter,
 * clears the flag and stamps lastCaptureTime. bounds and size are written from the content box's
 * layout position.
 */
package common.composables.glass

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import com.selrinix.logging.Logger3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FrostedState internal constructor(
    val blurRadius: Float,
    val enabled: Boolean,
) {
    internal val captureImage: MutableState<ImageBitmap?> = mutableStateOf(null)
    internal val bounds = mutableStateOf(Rect.Zero)
    internal val painter: MutableState<ImageBitmap?> = mutableStateOf(null)
    internal val size: MutableState<Size> = mutableStateOf(Size.Zero)
    internal val capturePending: MutableState<Boolean> = mutableStateOf(false)
    internal val paint: Paint = Paint()
        .apply {
            isAntiAlias = true
            filterQuality = FilterQuality.Medium
        }

    companion object {
        // Captures are throttled to at most one every 32 ms
        fun canCapture(state: FrostedState): Boolean {
            val currentTime = System.currentTimeMillis()
            // With lastCaptureTime at 0 the first check passes; after a capture stamped at t=1000,
            // checks fail until t=1032.
            return currentTime - state.lastCaptureTime >= 32L
        }
    }

    internal var lastCaptureTime: Long = 0
    private var isCapturing = false

    suspend fun requestCapture(delay: Long = 0) {
        if (delay > 0) delay(delay)
        Logger3.logWarn(4, "FrostedState", "Requested")
        // The flag is read while drawing, so it is set on the main dispatcher; immediate avoids a
        // redispatch when already on it.
        withContext(Dispatchers.Main.immediate) {
            capturePending.value = true
        }
    }
}
