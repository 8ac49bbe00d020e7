/*
 * Runs one suspend step that either hides or shows a Material TooltipState. Every input is
 * captured at construction, so each invocation acts on that snapshot. A visible tooltip first
 * checks for a recent tap in dismissGuard, then waits the model's delay, and then shows.
 */
package com.raltefen.kds.components.tooltipComponent

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import com.raltefen.kds.components.util.LongStateHolder
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
internal class KdsTooltipDismissDelay(
    private val isVisible: Boolean,
    private val dismissGuard: LongStateHolder,
    private val onDismissRequest: () -> Unit,
    private val uiModel: KdsTooltipUiModel,
    private val tooltipState: TooltipState,
)  {

    @OptIn(ExperimentalMaterial3Api::class)
    public suspend operator fun invoke() {
        if (!isVisible) {
            tooltipState.dismiss()
            return
        }

        // A tap recorded less than 300 ms ago dismisses the tooltip instead of showing it.
        val tapRecordedAt = dismissGuard.value.longValue
        // Long.MIN_VALUE means no tap was recorded. The stored value is compared with
        // System.nanoTime, so dismissGuard must hold nanoTime readings. For example, a tap 120 ms
        // earlier gives 120,000,000 < 300,000,000, which dismisses the tooltip.
        if (tapRecordedAt != Long.MIN_VALUE &&
            (System.nanoTime() - tapRecordedAt) < 300_000_000L
        ) {
            onDismissRequest()
            return
        }

        // Wait the configured delay before showing.
        if (uiModel.delay > 0) {
            // The delay is cancellable, so cancelling the calling coroutine during the wait means
            // show is never reached. A delay of zero or less skips the wait and shows at once.
            delay(uiModel.delay.toDuration(DurationUnit.MILLISECONDS))
        }

        tooltipState.show(MutatePriority.Default)
    }
}
