/*
 * Renders the leaderboard bottom sheet from the current leaderboard state, invoked as a composable
 * lambda. Each call reads five fields from the shared uiState: the selected filter, the filter
 * list, the indicator, the selected profile and the leaderboard type. It then stores two callbacks
 * in the composer's remembered slots, one that forwards events to the view model and one that
 * wraps the filter-selection function. Each callback is rebuilt only when its source changes, so
 * recompositions reuse the same instances. When Compose reports nothing to redo, the whole body is
 * skipped.
 */
package social.leaderboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.leaderboard.presentation.models.LeaderboardFilter;
import social.leaderboard.presentation.models.LeaderboardIndicator;
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.leaderboard.presentation.models.LeaderboardType;

import social.ui.components.leaderboard.LeaderboardBottomSheetKt;

public final class LeaderboardContent implements Function2 {
    public final LeaderboardViewModel viewModel;
    public final Function2 onFilterSelected;
    public final Function1 onClose;
    public final MutableState uiState;

    public LeaderboardContent(LeaderboardViewModel viewModel, Function2 onFilterSelected, Function1 onClose, MutableState uiState) {
        this.viewModel = viewModel;
        this.onFilterSelected = onFilterSelected;
        this.onClose = onClose;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The first argument is false only when the two low bits of flags equal 2; for example,
        // flags 2 gives false, while flags 0 or 3 gives true.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // uiState is read through getValue during composition, so a new state value causes
            // this lambda to recompose.
            State state = this.uiState;
            LeaderboardFilter selectedFilter = ((LeaderboardState) state.getValue()).getSelectedFilter();
            List<LeaderboardFilter> list = ((LeaderboardState) state.getValue()).filterTypes;
            LeaderboardIndicator leaderboardIndicator = ((LeaderboardState) state.getValue()).bottomSheetType;
            LeaderboardRankItemUiModel leaderboardRankItemUiModel = ((LeaderboardState) state.getValue()).selectedProfile;
            LeaderboardType leaderboardType = ((LeaderboardState) state.getValue()).leaderboardUiConfig.selectedLeaderboardType;
            ComposerKt.sourceInformationMarkerStart(composer, 377191926, "");
            LeaderboardViewModel leaderboardViewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(leaderboardViewModel);
            Object onEvent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt when the view model instance differs from the last
            // composition, or on first composition, when the slot still holds the empty sentinel.
            // Otherwise the stored handler is reused, so LeaderboardBottomSheet keeps receiving
            // the same callback identity.
            if (viewModelChanged || onEvent == empty) {
                // The handler is bound to this view model's onEvent method, which the string
                // arguments name.
                LeaderboardScreenKt$LeaderboardRoute$6$1$1 eventHandler = new LeaderboardScreenKt$LeaderboardRoute$6$1$1(1, leaderboardViewModel, LeaderboardViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(eventHandler);
                onEvent = eventHandler;
            }
            Function1 function1 = (Function1) onEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, 377193806, "");
            Function2 filterSelected = this.onFilterSelected;
            // Unlike the view model check, this uses changed, so the wrapper is kept as long as
            // the new function compares equal to the old one.
            boolean filterSelectedChanged = composer.changed(filterSelected);
            Object onFilter = composer.rememberedValue();
            if (filterSelectedChanged || onFilter == empty) {
                // Wraps the two-argument filter callback into the one-argument function that
                // LeaderboardBottomSheet takes.
                onFilter = new TwoFactorAuthActionLambda(filterSelected, 23);
                composer.updateRememberedValue(onFilter);
            }
            Function1 onFilterFunction = (Function1) onFilter;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The state fields are passed in a different order from the one they were read in, so
            // the argument positions must match LeaderboardBottomSheet's signature. onClose is
            // passed through unwrapped and unremembered.
            LeaderboardBottomSheetKt.LeaderboardBottomSheet(selectedFilter, leaderboardRankItemUiModel, leaderboardType, list, leaderboardIndicator, function1, onFilterFunction, null, this.onClose, composer, 0);
        } else {
            // Skipping keeps the output from the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
