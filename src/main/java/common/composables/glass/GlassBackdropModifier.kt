package common.composables.glass

import android.graphics.Picture
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.fullstory.FS
import kotlin.math.roundToInt

/**
 * Modifier node that captures what is drawn under it into a shared BackdropState looked up by
 * backdropKey, so other glass surfaces can reuse the captured frame.
 */
class GlassBackdropModifier(
  var backdropKey: String,
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode, LayoutAwareModifierNode, ObserverModifierNode {

  // Resolved lazily from LocalBackdropState on the first positioning pass
  var backdropState: BackdropState? = null

  // Two capture layers, alternated on every layer capture
  var primaryLayer: GraphicsLayer? = null
  var secondaryLayer: GraphicsLayer? = null
  var usePrimaryLayer = true

  override fun onPlaced(coordinates: LayoutCoordinates) {
    var state = backdropState
    if (state == null) {
      // The state is looked up only while none is cached, so a later change to backdropKey is not
      // picked up until detach clears backdropState.
      val registry: BackdropStateRegistry? = currentValueOf(LocalBackdropState)
      state = registry?.getOrCreateState(backdropKey)
      backdropState = state
    }

    if (state != null) {
      // Window-space bounds of this node; only mark dirty when they change
      val size = coordinates.size
      val position = coordinates.localToWindow(Offset.Zero)
      val newBounds = Rect(position, size.toSize())
      // Marking dirty only on a real bounds change avoids a recapture on every layout pass when
      // nothing has moved.
      if (state.bounds != newBounds) {
        state.bounds = newBounds
        state.requestCapture(false)
      }
    }
  }

  /**
   * Both teardown paths release the state before the layers, so releaseLayers sees a null
   * backdropState afterwards only if called again.
   */
  override fun onDetach() {
    backdropState?.release()
    releaseLayers()
    backdropState = null
  }

  override fun onReset() {
    backdropState?.release()
    releaseLayers()
    backdropState = null
  }

  override fun onObservedReadsChanged() {
    invalidateDraw()
  }

  override fun ContentDrawScope.draw() {
    // Fast path: no backdrop state, just draw content
    val state = backdropState
    if (state == null) {
      drawContent()
      return
    }

    val reactions = state.targets

    // Reads made here are observed; a change triggers onObservedReadsChanged()
    observeReads { state.captureTrigger.intValue }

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
          if (state.drawer().canDraw(state)) {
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

            val graphicsContext = requireGraphicsContext()

            val captureLayer = if (usePrimaryLayer) {
              primaryLayer ?: graphicsContext.createGraphicsLayer().also { primaryLayer = it }
            } else {
              secondaryLayer ?: graphicsContext.createGraphicsLayer().also { secondaryLayer = it }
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

            captureLayer.record(captureSize) {
              val recordContext = drawContext
              val previousSize = recordContext.size
              recordContext.canvas.save()
              try {
                recordContext.transform.scale(scale, scale, Offset.Zero)
                // The key stays on the thread-local stack while the content is recorded, so this
                // backdrop's own glass layers draw only their content into it.
                val keys = activeLayerNames.get() ?: ArrayDeque<String>().also { activeLayerNames.set(it) }
                keys.addLast(backdropKey)
                try {
                  contentScope.drawContent()
                } finally {
                  keys.removeLast()
                }
              } finally {
                recordContext.canvas.restore()
                recordContext.size = previousSize
              }
            }
            state.drawer().updateLayer(state, captureLayer, captureSize.packedValue)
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
          state.requestCapture(false)
        }
      } else {
        state.requestCapture(false)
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
      val graphicsContext = requireGraphicsContext()
      val state = backdropState
      if (state != null) {
        state.releaseLayers(layers) { layer ->
          graphicsContext.releaseGraphicsLayer(layer)
        }
        return
      }
      layers.forEach { layer ->
        graphicsContext.releaseGraphicsLayer(layer)
      }
    }
  }

}
