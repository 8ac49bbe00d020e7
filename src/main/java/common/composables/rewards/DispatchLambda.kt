/*
 * Adapts an event-tap callback to the (event, position) shape a list expects, and wraps popover
 * content in a bordered, shadowed surface styled from the theme's color tokens.
 */
package common.composables.rewards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel

internal class EventSelectionLambda(
    private val onEventSelected: (String, List<String>) -> Unit,
) : (SbEventUiModel, Int) -> Unit {
    override fun invoke(event: SbEventUiModel, position: Int) {
        // The position argument is dropped; only the event's id and market ids are forwarded.
        onEventSelected(event.eventId, event.marketIds)
    }
}

@Composable
internal fun StatisticsPopoverContent(callback: @Composable () -> Unit) {
    // Corner size given in percent of the shape's size
    val shape = RoundedCornerShape(16)
    val tokens = KdsTheme.colorSchemeLocal.current

    // One shape drives both the border and the surface's own shape, so the outline follows the
    // rounded corners; the surface takes 80% of the available width.
    Surface(
        modifier = Modifier
            .testTag("statistics_popover")
            .border(
                width = 1.dp,
                color = tokens.border.popover.alternate,
                shape = shape
            )
            .fillMaxWidth(0.8f),
        shape = shape,
        color = tokens.foreground.elevated,
        shadowElevation = 4.dp,
    ) {
        callback()
    }
}
