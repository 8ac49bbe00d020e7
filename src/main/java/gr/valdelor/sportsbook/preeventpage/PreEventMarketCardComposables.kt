package gr.valdelor.sportsbook.preeventpage

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Extracted from [PreEventMarketCard].
 *
 * Runs the 5-second highlight-timeout coroutine that clears the
 * [isHighlighted] flag once a market card is highlighted.
 */
internal suspend fun runHighlightTimeout(
    marketUiModel: MarketUiModel,
    onHighlightTimeout: () -> Unit,
    isHighlighted: MutableState<Boolean>
) {
    // Copies the model's flag first, so an unhighlighted card is cleared at once with no delay.
    isHighlighted.value = marketUiModel.isHighlighted
    if (marketUiModel.isHighlighted) {
        // Cancelling the calling coroutine during this wait skips both the reset and the callback.
        delay(5000)
        isHighlighted.value = false
        onHighlightTimeout()
    }
}
