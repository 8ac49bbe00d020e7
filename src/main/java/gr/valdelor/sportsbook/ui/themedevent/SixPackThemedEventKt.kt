/*
 * Renders a themed six-pack event by adapting the model's handlers to the callbacks EventCard
 * expects and passing it a theme-derived style. Card clicks go to the model's switch lambda with
 * the event. Selection clicks go to its click handler with the selection id. Stats clicks go to
 * the caller together with the model, so the caller knows which item was tapped.
 */
package gr.valdelor.sportsbook.ui.themedevent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.sixpack.EventCard

@Composable
fun SixPackThemedEvent(
    model: SixPackThemedEventUiModel,
    onStatsClick: (SixPackThemedEventUiModel, String) -> Unit,
    modifier: Modifier = Modifier
) {
    val event = model.event

    val onEventCardClicked = {
        model.onEventCardClicked.invoke(model.event)
    }

    val onStatsClicked = { eventId: String ->
        onStatsClick(model, eventId)
    }

    val onSelectionClick = { selectionId: String ->
        model.onSelectionClick.onSixpackSelectionClick(selectionId)
    }

    //style set here for applying in event card composition
    val style = SixPackEventStyle(
        participantNameStyle = KdsTheme.textSemantics.kpsLight.label,
        participantIconSize = KdsTheme.semanticsLocal.iconSize,
        backgroundImageRes = R.drawable.sixpack_event_themed_bg
    )
    // The theme padding is chained after the caller's modifier, so it sits inside any size or
    // background the caller set.
    EventCard(
        event,
        onEventCardClicked,
        onStatsClicked,
        onSelectionClick,
        modifier.padding(
            horizontal = KdsTheme.spacing.horizontal,
            vertical = KdsTheme.spacing.vertical
        ),
        style
    )
}
