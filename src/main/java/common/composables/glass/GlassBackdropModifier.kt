@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package common.composables.glass

import android.graphics.Picture
import androidx.camera.camera2.internal.u3
import androidx.compose.foundation.text.c1
import androidx.compose.foundation.text.c2
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.c
import androidx.compose.ui.node.n
import androidx.compose.ui.node.p
import androidx.compose.ui.node.p0
import androidx.compose.ui.node.q0
import androidx.compose.ui.unit.IntSize
import com.fullstory.FS
import kotlin.math.roundToInt

/**
 * Modifier node that captures what is drawn under it into a shared BackdropState looked up by
 * backdropKey, so other glass surfaces can reuse the captured frame.
 */
class GlassBackdropModifier(
  var backdropKey: String,
) : Modifier.c(), p, c, n, p0 {

  // Resolved lazily from LocalBackdropState on the first positioning pass
  var backdropState: BackdropState? = null

  // Two capture layers, alternated on every layer capture
  var primaryLayer: GraphicsLayer? = null
  var secondaryLayer: GraphicsLayer? = null
  var usePrimaryLayer = true

  override fun T1(coordinates: NodeCoordinator) {
    var state = backdropState
    if (state == null) {
      // The state is looked up only while none is cached, so a later change to backdropKey is not
      // picked up until detach clears backdropState.
      val registry: BackdropStateRegistry? = androidx.compose.ui.node.d.a(this, LocalBackdropState)
      state = registry?.getOrCreateState(backdropKey)
      backdropState = state
    }

    if (state != null) {
      // Window-space bounds of this node; only mark dirty when they change
      val size = coordinates.c_4
      val position = coordinates.E(Offset.Zero)
      val newBounds = Rect(position, c1.h(size))
      // Marking dirty only on a real bounds change avoids a recapture on every layout pass when
      // nothing has moved.
      if (state.bounds != newBounds) {
        state.bounds = newBounds
        state.markDirty(false)
      }
    }
  }

  /**
   * Both teardown paths release the state before the layers, so releaseLayers sees a null
   * backdropState afterwards only if called again.
   */
  override fun a2() {
    backdropState?.release()
    releaseLayers()
    backdropState = null
  }

  override fun b2() {
    backdropState?.release()
    releaseLayers()
    backdropState = null
  }

  override fun i1() {
    androidx.compose.ui.node.o.a(this)
  }

  override fun ContentDrawScope.draw() {
    // Fast path: no backdrop state, just draw content
    val state = backdropState
    if (state == null) {
      drawContent()
      return
    }

    val reactions = state.reactions

    // Reads made here are observed; a change triggers i1()
    q0.a(this@GlassBackdropModifier, u3(state, 21))

    val contentScope = this
    val width = size.width.roundToInt()
    val height = size.height.roundToInt()

    // A zero-sized node cannot be recorded, so capture is skipped and content is drawn as usual.
    if (width > 0 && height > 0 && (reactions.isNotEmpty() || state.captureRequested)) {
      val job = state.captureJob
      // A capture job still running, a state that cannot capture, or a fresh capture all fall
      // through to the plain draw below.
      if ((job == null || !job.isActive) && state.canCapture() && state.isStale()) {
        try {
          if (state.drawer().supportsLayerCapture(state)) {
            // Track layer stack to prevent recursive capture
            val layerStack = pendingLayerNames.get() ?: ArrayDeque<String>().also {
              pendingLayerNames.set(it)
            }
            // The key stays on the thread-local stack only while content draws; the finally block
            // pops it even when drawing throws.
            layerStack.addLast(backdropKey)
            try {
              drawContent()
            } finally {
              layerStack.removeLast()
            }

            val graphicsContext = androidx.compose.ui.node.f.g(this@GlassBackdropModifier).graphicsContext

            val captureLayer = if (usePrimaryLayer) {
              primaryLayer ?: graphicsContext.b().also { primaryLayer = it }
            } else {
              secondaryLayer ?: graphicsContext.b().also { secondaryLayer = it }
            }
            // Flipping after each capture means the next frame records into the other layer, so
            // the layer just handed to the drawer is not overwritten.
            usePrimaryLayer = !usePrimaryLayer

            // Capture size is scaled down by the state's scale, but never below 1px
            val scale = state.captureScale
            // For example, a 300x200 node at scale 0.25 captures at 75x50.
            val captureSize = IntSize(
              (width * scale).roundToInt().coerceAtLeast(1),
              (height * scale).roundToInt().coerceAtLeast(1)
            )

            k0(captureSize, captureLayer, c2(state, 5, this@GlassBackdropModifier, this))
            state.drawer().updateLayer(state, captureLayer, captureSize)
            // On the layer path the picture path below is not run.
            return
          }

          // Picture path: draw content normally, then record it into a Picture
          val layerStack = pendingLayerNames.get() ?: ArrayDeque<String>().also {
            pendingLayerNames.set(it)
          }
          layerStack.addLast(backdropKey)
          try {
            drawContent()
          } finally {
            layerStack.removeLast()
          }

          val picture = Picture()
          val recordingCanvas = FS.Picture_beginRecording(picture, width, height)
          draw(this, layoutDirection, Canvas(recordingCanvas), size) {
            // Mark this backdrop as active so it does not capture itself
            val activeStack = activeLayerNames.get() ?: ArrayDeque<String>().also {
              activeLayerNames.set(it)
            }
            activeStack.addLast(backdropKey)
            try {
              contentScope.drawContent()
            } finally {
              activeStack.removeLast()
            }
          }
          picture.endRecording()
          state.updatePicture(picture, width, height)
        } catch (e: Exception) {
          // A failed capture skips this frame
        }
        // Returning here means content was already drawn inside the capture, so it is not drawn
        // twice.
        return
      }
    }

    // When a capture was wanted but could not run, marking dirty keeps the state stale so the next
    // frame tries again.
    if (reactions.isNotEmpty() && state.isStale()) {
      if (state.canCapture()) {
        if (state.captureJob?.isActive == true) {
          state.markDirty(false)
        }
      } else {
        state.markDirty(false)
      }
    }

    drawContent()
  }

  /**
   * Drops both capture layers. They are handed to the backdrop state for release
   * when one is attached, otherwise released directly.
   */
  fun releaseLayers() {
    // Fields are cleared before release so a reentrant call finds nothing left to free.
    val layers = listOfNotNull(primaryLayer, secondaryLayer)
    primaryLayer = null
    secondaryLayer = null
    usePrimaryLayer = true

    if (layers.isNotEmpty()) {
      val graphicsContext = androidx.compose.ui.node.f.g(this@GlassBackdropModifier).graphicsContext
      val state = backdropState
      if (state != null) {
        state.releaseLayers(layers) { layer ->
          graphicsContext.c(layer)
        }
        return
      }
      layers.forEach { layer ->
        graphicsContext.c(layer)
      }
    }
  }

}
