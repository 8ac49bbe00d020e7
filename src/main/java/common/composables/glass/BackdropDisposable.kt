package common.composables.glass

import androidx.compose.runtime.DisposableEffectResult

class BackdropDisposable(val registry: BackdropStateRegistry) : DisposableEffectResult {
    override fun dispose() {
        // Cancels jobs before recycling bitmaps so no running capture writes into freed memory.
        registry.states.forEach { (_, state) ->
            state.captureJob?.cancel()
            state.pendingJob?.cancel()
            state.captures.forEach { (_, layerState) ->
                layerState.state.value?.image?.recycleImage()
            }
            state.captures.clear()
            state.bitmap?.recycleBitmap()
            state.bitmap = null
            state.image?.recycleImage()
            state.image = null
            state.painter = null
            state.blurredImages.values.forEach { it.recycleImage() }
            state.blurredImages = emptyMap()
        }
        // Cleared last, after every state has released its images.
        registry.states.clear()
    }
}
