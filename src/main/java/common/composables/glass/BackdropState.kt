package common.composables.glass

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The backdrop of one layer name: the source node (GlassBackdropModifier) records what it draws
 * into it at [captureScale] (as a graphics layer, or as a bitmap on the software path), and every
 * glass layer node of that name (GlassLayerNode) keeps a target here whose result is the part of
 * the capture under its bounds. Captures run at most once per [minCaptureIntervalMs].
 * [useSoftware] reads the registry's current software-rendering flag ([software] is its value at
 * creation), which picks the bitmap path.
 */
class BackdropState(
    val coroutineScope: CoroutineScope,
    val captureScale: Float,
    val minCaptureIntervalMs: Long,
    @Suppress("UNUSED_PARAMETER") software: Boolean,
    private val useSoftware: () -> Boolean,
) {
    /** The part of a capture that one glass layer draws, in capture pixels and layer pixels. */
    class Geometry(
        val cropOffset: IntOffset,
        val cropSize: IntSize,
        val drawOffset: Offset,
        val drawOrigin: Offset,
        val drawSize: IntSize,
    )

    /**
     * A capture as one glass layer draws it: the source [image] or [layer], the crop of it under
     * the layer, where that crop goes in the layer ([drawOrigin], clipped to [drawSize], moved by
     * [drawOffset]), and on the bitmap path the cropped [outputImage], pre-blurred by
     * [preBlurLevel] pixels (0 when not blurred yet).
     */
    class CapturedFrame(
        val image: ImageBitmap?,
        val layer: GraphicsLayer?,
        val scale: Float,
        val cropOffset: IntOffset,
        val cropSize: IntSize,
        val drawOffset: Offset,
        val drawOrigin: Offset,
        val drawSize: IntSize,
        val outputImage: ImageBitmap?,
        val preBlurLevel: Int,
    )

    /** One glass layer's bounds (window) and blur radius (px), and its current result. */
    class CaptureTarget(var bounds: Rect, var blurRadius: Int) {
        val result: MutableState<CapturedFrame?> = mutableStateOf(null)
    }

    /** A capture started at [size] (packed IntSize) of the source at [bounds]. */
    class CaptureSession(val size: Long, val bounds: Rect)

    companion object {
        @JvmField
        val nextLayerId = AtomicInteger(0)
    }

    /** Window bounds of the source node. */
    var bounds: Rect = Rect.Zero

    val targets = LinkedHashMap<Int, CaptureTarget>()

    /** Read by the source node's draw; bumped to make it draw (and capture) again. */
    val captureTrigger: MutableIntState = mutableIntStateOf(0)

    var captureRequested: Boolean = false
    private var dirty: Boolean = true
    private var lastCaptureTime: Long = 0L

    var captureJob: Job? = null
    var pendingJob: Job? = null
    var isCapturing: Boolean = false
    var activeCapture: CaptureSession? = null

    var sourceImage: ImageBitmap? = null
    var sourceLayer: GraphicsLayer? = null
    var blurredImages: Map<Int, ImageBitmap> = emptyMap()

    /** The picture path's bitmap. */
    var bitmap: Bitmap? = null

    var captureOffset: Offset = Offset.Zero
    var captureSize: IntSize = IntSize.Zero

    val isAvailable: Boolean get() = !useSoftware()
    val isPaused: Boolean get() = isCapturing

    /** The bitmap drawer when software rendering is forced, else the platform's (BackdropUtils). */
    fun drawer(): BackdropDrawer = if (useSoftware()) SoftwareBackdropCapture else backdropDrawer

    /** A capture was asked for, or the interval has passed since the last one. */
    fun isStale(): Boolean = dirty || canCapture()

    fun canCapture(): Boolean = System.currentTimeMillis() - lastCaptureTime >= minCaptureIntervalMs

    /**
     * Marks the capture stale and makes the source draw again: at once when [immediate] or when
     * the interval has passed, otherwise once the interval has passed.
     */
    fun requestCapture(immediate: Boolean) {
        captureRequested = true
        dirty = true
        if (immediate || canCapture()) {
            captureTrigger.intValue = captureTrigger.intValue + 1
        } else if (pendingJob?.isActive != true) {
            val wait = minCaptureIntervalMs - (System.currentTimeMillis() - lastCaptureTime)
            pendingJob = coroutineScope.launch {
                delay(max(0L, wait))
                captureTrigger.intValue = captureTrigger.intValue + 1
            }
        }
    }

    fun startCapture(size: Long): CaptureSession {
        val session = CaptureSession(size, bounds)
        activeCapture = session
        isCapturing = true
        return session
    }

    /** The layer path: the source was recorded into [layer]. */
    fun capture(layer: GraphicsLayer, session: CaptureSession) {
        sourceImage?.recycleImage()
        sourceImage = null
        blurredImages.values.forEach { it.recycleImage() }
        blurredImages = emptyMap()
        sourceLayer = layer
        finishCapture(session)
    }

    /** The bitmap path: the capture [image] and its blurred copies by radius. */
    fun publish(image: ImageBitmap, blurred: Map<Int, ImageBitmap>, session: CaptureSession) {
        if (activeCapture !== session) {
            image.recycleImage()
            blurred.values.forEach { it.recycleImage() }
            return
        }
        if (sourceImage !== image) sourceImage?.recycleImage()
        blurredImages.values.forEach { it.recycleImage() }
        sourceImage = image
        blurredImages = blurred
        sourceLayer = null
        captureJob = null
        finishCapture(session)
    }

    /** The picture path: the source drawn into [picture] at [width] x [height]. */
    fun updatePicture(picture: Picture, width: Int, height: Int) {
        val w = max(1, (width * captureScale).roundToInt())
        val h = max(1, (height * captureScale).roundToInt())
        val session = startCapture((w.toLong() shl 32) or (h.toLong() and 0xffffffffL))
        val radii = requiredBlurRadii()
        captureJob = coroutineScope.launch {
            val prepared = withContext(Dispatchers.Default) {
                val target = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(target)
                canvas.scale(w / width.toFloat(), h / height.toFloat())
                canvas.drawPicture(picture)
                target to blurredByRadius(target, radii)
            }
            publish(prepared.first.asImageBitmap(), prepared.second, session)
            // Kept only when published (a stale session's bitmap was recycled).
            bitmap = prepared.first.takeIf { !it.isRecycled }
        }
    }

    fun requiredBlurRadii(): Set<Int> = targets.values.map { it.blurRadius }.filter { it > 0 }.toSet()

    /** Where the capture of the source at [offset] ([size] capture px at [scale]) meets [bounds]. */
    fun computeGeometry(bounds: Rect, offset: Offset, size: IntSize, scale: Float): Geometry? {
        if (size.width <= 0 || size.height <= 0 || scale <= 0f) return null
        val source = Rect(offset, androidx.compose.ui.geometry.Size(size.width / scale, size.height / scale))
        val overlap = source.intersect(bounds)
        if (overlap.width <= 0f || overlap.height <= 0f) return null
        val cropX = ((overlap.left - source.left) * scale).toInt().coerceIn(0, size.width - 1)
        val cropY = ((overlap.top - source.top) * scale).toInt().coerceIn(0, size.height - 1)
        val cropW = max(1, (overlap.width * scale).roundToInt()).coerceAtMost(size.width - cropX)
        val cropH = max(1, (overlap.height * scale).roundToInt()).coerceAtMost(size.height - cropY)
        return Geometry(
            cropOffset = IntOffset(cropX, cropY),
            cropSize = IntSize(cropW, cropH),
            // What the whole-pixel crop leaves of the overlap's offset into the source.
            drawOffset = Offset(cropX / scale - (overlap.left - source.left), cropY / scale - (overlap.top - source.top)),
            drawOrigin = Offset(overlap.left - bounds.left, overlap.top - bounds.top),
            drawSize = IntSize(overlap.width.roundToInt(), overlap.height.roundToInt()),
        )
    }

    fun createResult(image: ImageBitmap?, layer: GraphicsLayer?, geometry: Geometry, blurRadius: Int): CapturedFrame {
        val blurred = blurredImages[blurRadius]
        val base = blurred ?: image
        val output = base?.let { crop(it.asAndroidBitmap(), geometry) }
        return CapturedFrame(
            image = image,
            layer = layer,
            scale = captureScale,
            cropOffset = geometry.cropOffset,
            cropSize = geometry.cropSize,
            drawOffset = geometry.drawOffset,
            drawOrigin = geometry.drawOrigin,
            drawSize = geometry.drawSize,
            outputImage = output,
            preBlurLevel = if (blurred != null && output != null) blurRadius else 0,
        )
    }

    fun removeTarget(id: Int) {
        targets.remove(id)?.result?.value?.outputImage?.recycleImage()
    }

    /** Releases [layers] through [release] once this state no longer draws from them. */
    fun releaseLayers(layers: List<GraphicsLayer>, release: (GraphicsLayer) -> Unit) {
        if (sourceLayer != null && layers.any { it === sourceLayer }) {
            sourceLayer = null
            clearResults()
        }
        layers.forEach(release)
    }

    /** The source is gone: stops its captures and drops what was captured. */
    fun release() {
        captureJob?.cancel()
        captureJob = null
        pendingJob?.cancel()
        pendingJob = null
        activeCapture = null
        isCapturing = false
        sourceLayer = null
        sourceImage?.recycleImage()
        sourceImage = null
        blurredImages.values.forEach { it.recycleImage() }
        blurredImages = emptyMap()
        bitmap?.recycleBitmap()
        bitmap = null
        clearResults()
        dirty = true
    }

    private fun finishCapture(session: CaptureSession) {
        activeCapture = null
        isCapturing = false
        captureRequested = false
        dirty = false
        lastCaptureTime = System.currentTimeMillis()
        captureOffset = session.bounds.topLeft
        captureSize = IntSize((session.size shr 32).toInt(), session.size.toInt())
        targets.values.forEach { target ->
            val geometry = computeGeometry(target.bounds, captureOffset, captureSize, captureScale)
            val old = target.result.value
            target.result.value = geometry?.let { createResult(sourceImage, sourceLayer, it, target.blurRadius) }
            old?.outputImage?.recycleImage()
        }
    }

    private fun clearResults() {
        targets.values.forEach { target ->
            target.result.value?.outputImage?.recycleImage()
            target.result.value = null
        }
    }

    private fun crop(source: Bitmap, geometry: Geometry): ImageBitmap? {
        if (source.isRecycled) return null
        val x = min(geometry.cropOffset.x, source.width - 1)
        val y = min(geometry.cropOffset.y, source.height - 1)
        val w = min(geometry.cropSize.width, source.width - x)
        val h = min(geometry.cropSize.height, source.height - y)
        if (w <= 0 || h <= 0) return null
        val cropped = Bitmap.createBitmap(source, x, y, w, h)
        // A crop of the whole bitmap may be the bitmap itself, which its owner recycles.
        return (if (cropped === source) source.copy(Bitmap.Config.ARGB_8888, false) else cropped).asImageBitmap()
    }
}
