/*
 * Wraps another TooltipState and forwards transition, visibility, persistence, show and dispose to
 * it, but drops every dismiss call, so callers holding only this wrapper cannot hide the tooltip.
 */
package gr.valdelor.sportsbook.ui.composables.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
class DelegatingTooltipState(val delegate: TooltipState) : TooltipState {
    override val transition: MutableTransitionState<Boolean> get() = delegate.transition

    /**
     * Because show and isVisible still forward, a tooltip shown through this wrapper stays visible
     * until the delegate itself is hidden.
     */
    override fun dismiss() {
        // Dismiss requests are ignored
    }

    override fun onDispose() = delegate.onDispose()
    override suspend fun show(mutatePriority: MutatePriority) = delegate.show(mutatePriority)
    override val isVisible: Boolean get() = delegate.isVisible
    override val isPersistent: Boolean get() = delegate.isPersistent
}
