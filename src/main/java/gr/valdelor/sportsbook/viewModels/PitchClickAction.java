/*
 * Click handler for the live event pitch view. It reads the current pitch visibility, sends a
 * visualizations analytics event describing the open or collapse, then flips the pitch flag in the
 * view model's shared selection state. The event fields come from the view model's currentEvent,
 * which is read again for each field, and they are null when no event is set. It returns Unit as a
 * Function0 callback.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.AnalyticsEventListener;

import common.helpers.analytics.visualizations.VisualizationsEvent;

import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PitchClickAction implements Function0 {
    public final LiveEventDetailsViewModel viewModel;

    public PitchClickAction(LiveEventDetailsViewModel liveEventDetailsViewModel) {
        viewModel = liveEventDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        LiveEventDetailsViewModel viewModel = this.viewModel;
        AnalyticsEventListener analyticsEngine = viewModel.analyticsEngine;
        MutableStateFlow selectionState = viewModel.visualizationsSelectionState;
        boolean pitchVisible = ((LiveEventVisualizationsState) selectionState.getValue()).getPitchVisible();
        LiveEventInfo currentEvent = viewModel.currentEvent;
        String sportId = currentEvent != null ? currentEvent.getSportId() : null;
        currentEvent = viewModel.currentEvent;
        String eventName = currentEvent != null ? currentEvent.getEventName() : null;
        currentEvent = viewModel.currentEvent;
        String leagueName = currentEvent != null ? currentEvent.getLeagueName() : null;
        Boolean isLoggedIn = viewModel.userHelper.isLoggedIn;
        // The labels follow the visibility before the click. A hidden pitch gives "Pitch Open"
        // with "Open through Click"; a visible one gives "Click to Collapse" with no second label.
        String str = !pitchVisible ? "Pitch Open" : "Click to Collapse";
        String str2 = !pitchVisible ? "Open through Click" : null;
        analyticsEngine.onEvent(VisualizationsEvent.VisualizationsEventFactory.fromMatchSelection(
                VisualizationsEvent.INSTANCE, "Pitch", str, str2, sportId, eventName, leagueName, isLoggedIn,
                null, null, 1920));
        Object current;
        LiveEventVisualizationsState visualizationsSelection;
        // Toggle the pitch atomically, retrying until the swap succeeds
        do {
            // The state is read again on each pass, so the flag negated in the swap is the latest
            // one. If the state changed in between, it can differ from the value used for the
            // analytics labels.
            current = selectionState.getValue();
            visualizationsSelection = (LiveEventVisualizationsState) current;
        } while (!selectionState.a(current,
                LiveEventVisualizationsState.copy$default(visualizationsSelection, false,
                !visualizationsSelection.getPitchVisible(), false, false, null, false, false, 252)));
        return Unit.INSTANCE;
    }
}
