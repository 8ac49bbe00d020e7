/*
 * Shared helpers for the glass backdrop. They provide the registry composition local and factory,
 * the modifiers that tag source and capture layers, and an API-level choice of drawer. They also
 * blur one bitmap per radius, draw a captured frame at its on-screen size, and recycle or convert
 * bitmaps.
 */
package common.composables.glass

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.fullstory.FS
import com.selrinix.ui.blur.FastBlur
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

internal val LocalBackdropState = staticCompositionLocalOf<BackdropStateRegistry?> { null }

/**
 * Chosen once: API 33 and newer use GlassBackdropEffect, and older versions use
 * SoftwareBackdropCapture.
 */
internal val backdropDrawer: BackdropDrawer =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        GlassBackdropEffect
    } else {
        SoftwareBackdropCapture
    }

internal val activeLayerNames = ThreadLocal<ArrayDeque<String>>()

internal val pendingLayerNames = ThreadLocal<ArrayDeque<String>>()

internal val threadLocalPaint = ThreadLocal<Paint>()

/**
 * True only for an IllegalArgumentException whose lowercased message contains both "software
 * rendering" and "hardware"; a null message gives false.
 */
internal fun isSoftwareRenderingFailure(cause: Throwable): Boolean =
    cause is IllegalArgumentException &&
        cause.message
            ?.lowercase(Locale.ROOT)
            ?.let { msg -> (msg.contains("software rendering") && msg.contains("hardware")) } == true

/**
 * A radius whose blur throws is left out of the map, so callers must handle missing keys; an empty
 * set returns at once without copying the master.
 */
internal fun blurredByRadius(master: Bitmap, radii: Set<Int>): Map<Int, ImageBitmap> =
    if (!radii.isEmpty()) {
        val lookup = HashMap<Int, ImageBitmap>(radii.size)
        radii.forEach { radius ->
            // Each radius blurs its own mutable copy of the master bitmap
            val blurred =
                runCatching { FastBlur.blur(master.copy(Bitmap.Config.ARGB_8888, true), radius) }
                    .getOrNull()
            if (blurred != null) lookup[radius] = blurred.asImageBitmap()
        }
        lookup
    } else {
        emptyMap()
    }

internal fun DrawScope.drawBlurred(bitmap: ImageBitmap, pending: BackdropState.CapturedFrame?) {
    if (pending == null) {
        drawImage(bitmap, dstSize = IntSize(size.width.toInt(), size.height.toInt()))
    } else {
        // Scale the captured image back up to its on-screen size
        val iw = max(pending.scale, 0.001f)
        val dx = max(1, (pending.cropSize.width / iw).roundToInt())
        val dy = max(1, (pending.cropSize.height / iw).roundToInt())
        val region = pending.drawOrigin
        // The translation is applied straight to the transform, so the finally block must undo it
        // or every later draw would stay shifted.
        val tc = drawContext.transform
        tc.translate(region.x, region.y)
        try {
            clipRect(0f, 0f, pending.drawSize.width.toFloat(), pending.drawSize.height.toFloat()) {
                translate(pending.drawOffset.x, pending.drawOffset.y) {
                    drawImage(bitmap, dstSize = IntSize(dx, dy))
                }
            }
        } finally {
            tc.translate(-region.x, -region.y)
        }
    }
}

internal fun Modifier.backdropLayer(
    layerName: String,
    shape: Shape? = null,
    filter: LayerFilter
): Modifier {
    // All-zero padding leaves layout unchanged.
    val clip = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
    // An explicit shape wins over the filter's shape, and the same shape both clips the content
    // and goes to the capture element.
    val clipShape = shape ?: filter.shape
    return this.padding(clip)
        .clip(clipShape)
        .then(BackdropCaptureElement(layerName, clipShape, filter))
}

fun Modifier.withLayerName(layerName: String): Modifier = this then BackdropSourceElement(layerName)

@Composable
fun rememberBackdropState(blurRadius: Float, tint: Long, useSoftware: Boolean = false): BackdropStateRegistry {
    val registryScope = rememberCoroutineScope()
    val view = LocalView.current.isHardwareAccelerated
    val softwareRender = useSoftware || !view
    // Recreated only when scope, blurRadius or tint change; useSoftware is not a key, so the
    // SideEffect pushes softwareRender into enabled after every composition.
    val registry = remember(registryScope, blurRadius, tint) {
        BackdropStateRegistry(registryScope, blurRadius, tint, softwareRender)
    }
    SideEffect { registry.enabled = softwareRender }
    // Disposes the registry when it is replaced or leaves composition.
    DisposableEffect(registry) { BackdropDisposable(registry) }
    return registry
}

/**
 * Skips bitmaps already recycled and swallows any exception from recycling.
 */
internal fun Bitmap.recycleBitmap() {
    try {
        if (!FS.bitmap_isRecycled(this)) {
            FS.bitmap_recycle(this)
        }
    } catch (e: Exception) {
    }
}

internal fun ImageBitmap.recycleImage() {
    asAndroidBitmap().recycleBitmap()
}

/**
 * Returns an ARGB_8888 copy only for a HARDWARE bitmap on API 26+; otherwise, or if copying fails,
 * it returns null.
 */
internal fun ImageBitmap.toSoftwareImage(): ImageBitmap? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val bmp = asAndroidBitmap()
        if (bmp.config == Bitmap.Config.HARDWARE) {
            try {
                bmp.copy(Bitmap.Config.ARGB_8888, false)?.let { return it.asImageBitmap() }
            } catch (e: Exception) {
            }
        }
    }
    return null
}
