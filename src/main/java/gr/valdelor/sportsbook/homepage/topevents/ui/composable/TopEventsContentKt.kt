/*
 * Renders the top events section from TopEventsMoreState: nothing when there are no events,
 * otherwise either a full-width themed more button or the events list, never both. Callbacks pass
 * straight through to the button or to TopEventsList, so click handling stays with the caller.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsMoreState
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent

@Composable
fun topEventsMoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before fillMaxWidth, so the horizontal padding that
    // topEventsContent passes insets the button within the full width.
    Button(
        modifier = modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = KdsTheme.colorScheme.container.button.variant.base,
            contentColor = KdsTheme.colorScheme.text.onButton.contrast
        ),
        shape = RoundedCornerShape(KdsTheme.textSemantics.cornerRadius),
        onClick = onClick
    ) {}
}

@Composable
fun topEventsContent(
    state: TopEventsMoreState,
    selectedTabIndex: Int,
    onEvent: TopEventsUiEvent,
    onEventClick: (TopEventUiModel) -> Unit,
    onLineUpsClick: (LineupsEventInfoUi) -> Unit,
    onMoreButtonClick: () -> Unit,
    onStatsClick: (QuickStatisticsUiItem) -> Unit
) {
    // An empty event list hides the whole section, even when showButton is set.
    if (state.events.isEmpty()) return

    // While showButton is true the list is not drawn, whatever selectedTabIndex holds.
    if (state.showButton) {
        topEventsMoreButton(
            modifier = Modifier.padding(horizontal = KdsTheme.semanticsLocal.contentSpacing),
            onClick = onMoreButtonClick
        )
    } else {
        TopEventsList(
            state.events,
            selectedTabIndex,
            onEvent,
            onEventClick,
            onLineUpsClick,
            onStatsClick
        )
    }
}
