/*
 * Frees everything a BackdropStateRegistry holds when its DisposableEffect ends. For each state it
 * cancels the capture and pending jobs, recycles each target's output image, the bitmap, the
 * source image and the blurred images, and resets those fields. It then empties the registry.
 */
package common.composables.glass

import androidx.compose.runtime.DisposableEffectResult

class BackdropDisposable(val registry: BackdropStateRegistry) : DisposableEffectResult {
    override fun dispose() {
        registry.states.forEach { (_, state) ->
            state.captureJob?.cancel()
            state.pendingJob?.cancel()
            state.targets.forEach { (_, layerState) ->
                layerState.result.value?.outputImage?.recycleImage()
            }
            state.targets.clear()
            state.bitmap?.recycleBitmap()
            state.bitmap = null
            state.sourceImage?.recycleImage()
            state.sourceImage = null
            state.blurredImages.values.forEach { it.recycleImage() }
            state.blurredImages = emptyMap()
        }
        registry.states.clear()
    }
}
