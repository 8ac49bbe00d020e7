/*
 * Keeps a horizontal header strip in step with a pager of questions, where each question belongs
 * to an event and each event's header sits one viewport width further along. Each emitted triple
 * of page, offset fraction and scrolling flag is turned into event indices, then into pixel
 * positions for headerScrollState.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import master.details.ui.questions.models.MasterDetailsUiModel
import kotlin.math.abs

internal class HeaderScrollCollector(
    private val model: MasterDetailsUiModel,
    private val headerScrollState: ScrollState,
    private val headerViewportWidthPx: MutableIntState,
) : FlowCollector<Triple<Int, Float, Boolean>> {
    override suspend fun emit(value: Triple<Int, Float, Boolean>) {
        val (firstVisible, pageOffset, isScrollInProgress) = value
        // The sign of the offset picks the neighbouring page being dragged toward. At zero the
        // neighbour is the current page, so no event change is seen.
        val direction =
            when {
                pageOffset > 0f -> 1
                pageOffset < 0f -> -1
                else -> 0
            }
        // If either page falls outside the question list, the method returns without scrolling.
        val currentVisibleItem = model.questions.questions.getOrNull(firstVisible) ?: return
        val neighborItem = model.questions.questions.getOrNull(firstVisible + direction) ?: return

        val currentEventIndex = currentVisibleItem.eventIndex
        val neighborEventIndex = neighborItem.eventIndex

        val isEventChanging = currentEventIndex != neighborEventIndex

        val currentTargetIndex = currentEventIndex * headerViewportWidthPx.intValue
        val nextTargetIndex = neighborEventIndex * headerViewportWidthPx.intValue

        // While the pager is moving across an event boundary, move the header in proportion to the page offset.
        if (isEventChanging && isScrollInProgress) {
            val distanceToNextEvent = abs(pageOffset).coerceIn(0f, 1f)

            val distanceBetweenHeaders = nextTargetIndex - currentTargetIndex
            val adjustedOutputRange = distanceBetweenHeaders * distanceToNextEvent

            // For example, with a width of 300, events 1 and 2 and an offset of 0.4, the targets
            // are 300 and 600 and the header scrolls to 420.
            val targetScroll = currentTargetIndex + adjustedOutputRange.toInt()

            headerScrollState.scrollTo(targetScroll)
        }

        if (isScrollInProgress) {
            return
        }

        // Once the pager has stopped, snap the header to the current event.
        headerScrollState.scrollTo(currentTargetIndex)
    }
}
