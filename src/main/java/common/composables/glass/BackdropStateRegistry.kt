package common.composables.glass

import kotlinx.coroutines.CoroutineScope

/**
 * Holds one BackdropState per layer name, in insertion order.
 */
class BackdropStateRegistry(
    val scope: CoroutineScope,
    val blurRadius: Float,
    val tint: Long,
    enabled: Boolean,
) {
    val states = LinkedHashMap<String, BackdropState>()

    var enabled: Boolean = enabled

    var active: Boolean = true

    /**
     * Layers sharing a name share one state; the registry's blur, tint and enabled values are read
     * only when that state is first created.
     */
    fun getOrCreateState(layerName: String): BackdropState =
        states.getOrPut(layerName) {
            BackdropState(scope, blurRadius, tint, enabled) { this.enabled }
        }
}
