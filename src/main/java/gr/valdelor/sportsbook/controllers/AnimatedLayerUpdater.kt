/*
 * Runs one of two deferred actions behind a single-argument function: a risk level update through
 * PlayerServiceController, or per-index Animatable values applied to a graphics layer. The two
 * constructors reuse the visibleItems and offsets slots, so each cast in invoke holds only when
 * the variant matches the constructor that built the instance.
 */
package gr.valdelor.sportsbook.controllers

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import common.services.responsible_gaming.risk_level.model.RiskLevel
import kotlinx.coroutines.CancellableContinuation

// Variant 0 sends a risk level request; variant 1 applies the animated values at [index] to a graphics layer.
class AnimatedLayerUpdater private constructor(
    val variant: Int,
    val index: Int,
    val visibleItems: Any,
    val offsets: Any
) : (Any?) -> Unit {

    constructor(
        index: Int,
        visibleItems: MutableState<List<Animatable<Float, *>>>,
        offsets: MutableState<List<Animatable<Float, *>>>
    ) : this(1, index, visibleItems, offsets)

    /**
     * The controller is stored in visibleItems and the risk level in offsets, and invoke casts
     * them back from there.
     */
    constructor(
        controller: PlayerServiceController,
        index: Int,
        riskLevel: RiskLevel
    ) : this(0, index, controller, riskLevel)

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val continuation = arg as CancellableContinuation<Any?>
                val onSuccess = RiskLevelContinuation(continuation)
                val onError = RiskLevelErrorContinuation(continuation)
                (visibleItems as PlayerServiceController).setRiskLevel(index, offsets as RiskLevel, onSuccess, onError)
            }
            else -> {
                val layer = arg as GraphicsLayerScope
                // getOrNull means an index that is negative or past the list's end skips this
                // property instead of throwing. For example, with a two-item list and index 2 the
                // layer is left unchanged.
                val value = ((visibleItems as MutableState<List<Animatable<Float, *>>>).value).getOrNull(index)
                if (value != null) {
                    layer.c((value.d() as Number).toFloat())
                }
                // Each list is read on its own, so the offset can still be applied when the first
                // list is too short for the index.
                val offsetAnimatable = ((offsets as MutableState<List<Animatable<Float, *>>>).value).getOrNull(index)
                if (offsetAnimatable != null) {
                    layer.g((offsetAnimatable.d() as Number).toFloat())
                }
            }
        }
    }
}
