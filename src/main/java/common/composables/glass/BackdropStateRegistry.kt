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
     * Layers sharing a name share one state; the registry's blur and tint values are read only
     * when that state is first created, its enabled (software) flag on every use.
     */
    fun getOrCreateState(layerName: String): BackdropState =
        states.getOrPut(layerName) {
            BackdropState(scope, blurRadius, tint, enabled) { this.enabled }
        }
}
