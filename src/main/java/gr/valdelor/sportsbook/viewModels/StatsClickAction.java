/*
 * Click handler for the live event statistics button; it chooses what to do from the ShowAction of
 * the statistics captured at construction. One action toggles the inline statistics panel in the
 * view model's shared selection state, and another launches a view model coroutine. A third posts
 * navigation to the statistics screen. The fourth takes the detailed statistics from the current
 * selection state and sends them to the coroutine or navigation branch. Analytics go through the
 * view model's trackVisualizationOpen for every action except direct navigation.
 */
package gr.valdelor.sportsbook.viewModels;

import kotlinx.coroutines.BuildersKt;
import arch.navigation_actions.NavigationAction;
import arch.navigation_actions.utils.common.NavigationActionRouter;

import common.models.StatsUiModel;

import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StatsClickAction implements Function0 {
    public final LiveEventDetailsViewModel viewModel;
    public final LiveEventVisualizationsState visualizationsState;

    public StatsClickAction(LiveEventDetailsViewModel liveEventDetailsViewModel, LiveEventVisualizationsState vizState) {
        this.viewModel = liveEventDetailsViewModel;
        this.visualizationsState = vizState;
    }

    @Override
    public final Object invoke() {
        StatsUiModel statsUiModel = this.visualizationsState.getData().getStatistics();
        LiveEventDetailsViewModel viewModel = this.viewModel;
        NavigationActionRouter navigationHelper = viewModel.navigationHelper;
        MutableStateFlow selectionState = viewModel.visualizationsSelectionState;
        LiveEventVisualizationsState visualizationsSelection = (LiveEventVisualizationsState) selectionState.getValue();
        boolean statisticsVisible = visualizationsSelection.getStatisticsVisible();
        StatsUiModel.ShowAction showAction = statsUiModel.getShowAction();
        int[] showActionMap = LiveEventDetailsViewModel.WhenMappings.$SwitchMap$common$models$StatsUiModel$ShowAction;
        // The enum ordinal is mapped through the view model's WhenMappings table to a case number,
        // so the switch depends on that table rather than on the raw ordinal.
        int actionIndex = showActionMap[showAction.ordinal()];
        String openThroughClick = "Open through Click";
        String liveStatsOpen = "Live Stats Open";
        switch (actionIndex) {
            // The labels use the visibility read before the click. Visible tracks a collapse with
            // no second label; hidden tracks "Live Stats Open" with "Open through Click".
            case 1:
                {
                    // Toggle the inline statistics panel
                    viewModel.trackVisualizationOpen(statisticsVisible ? "Click to Collapse" : liveStatsOpen,
                            statisticsVisible ? null : openThroughClick);
                    // The new visibility is fixed from the value read before the loop. Each retry
                    // only reads the rest of the state again to build the copy.
                    Object current;
                    // Retry until the state is swapped atomically
                    while (!selectionState.a(current = selectionState.getValue(),
                            LiveEventVisualizationsState.copy$default((LiveEventVisualizationsState) current,
                            !statisticsVisible, false, false, false, null, false, false, 252))) {}
                    break;
                }
            // Hands the statistics to a view model coroutine, then tracks the visit as "Open New
            // Page". The launch does not wait for the coroutine.
            case 2:
                {
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveEventDetailsViewModel$onStatisticsButtonClick$2(viewModel, statsUiModel, null));
                    viewModel.trackVisualizationOpen("Open New Page", null);
                    break;
                }
            // Navigates straight to the statistics screen without sending an analytics event.
            case 3:
                navigationHelper.postNavigation(new NavigationAction.LiveEventStatistics(statsUiModel, null, true));
                break;
            case 4:
                {
                    // Open the detailed statistics attached to the current state
                    viewModel.trackVisualizationOpen("Live Stats Open", "Open through Click");
                    // The detailed statistics come from the selection state read at the start, not
                    // from the captured state. When they are absent, only the analytics event
                    // above has been sent.
                    StatsUiModel detailedStatistics = visualizationsSelection.getData().getStatistics().getDetailedStatistics();
                    if (detailedStatistics == null) {
                        break;
                    }
                    // The same mapping table is reused. Only the coroutine and navigation cases
                    // act on the detailed statistics; any other case returns without doing more.
                    switch (showActionMap[detailedStatistics.getShowAction().ordinal()]) {
                        case 2:
                            {
                                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveEventDetailsViewModel$openDetailedStatistics$1(viewModel,
                                        detailedStatistics, null));
                                return Unit.INSTANCE;
                            }
                        case 3:
                            navigationHelper.postNavigation(
                                    new NavigationAction.LiveEventStatistics(detailedStatistics, null, true));
                            return Unit.INSTANCE;
                        default:
                            return Unit.INSTANCE;
                    }
                }
            // Any mapped value outside 1 to 4 lands here and throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
