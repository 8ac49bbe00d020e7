/*
 * Composable body for the how-to-play screen, created with a TournamentsHowToPlayFragment and its
 * UI state holder. On each run it reads the current HowToPlayState and the fragment's view model.
 * It remembers an onEvent callback bound to that view model, then renders
 * TournamentsHowToPlayComposables.HowToPlayScreen with the state and the callback.
 */
package tournaments.shared.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HowToPlayContent implements Function2 {
    public final TournamentsHowToPlayFragment fragment;
    public final State uiState;

    public HowToPlayContent(TournamentsHowToPlayFragment fragment, MutableState uiState) {
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer num = (Integer) changedArg;
        int i = num.intValue();
        Composer composer = (Composer) composerArg;
        // The body runs when the low changed bits are not 2 or when bit 1 is set; with changed 2
        // the group may be skipped, while changed 3 always runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Reading uiState here subscribes this scope, so a new state value reruns this lambda.
            HowToPlayState state = (HowToPlayState) uiState.getValue();
            TournamentsHowToPlayViewModel viewModel = (TournamentsHowToPlayViewModel) fragment.viewModel.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, 1984892427, "");
            // The callback is rebuilt only when the view model instance changes, so
            // HowToPlayScreen keeps getting the same function reference across recompositions.
            boolean changed = composer.changedInstance(viewModel);
            Object it = composer.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                it = new TournamentsHowToPlayFragment$setupView$1$1$1$1$1(1, viewModel, TournamentsHowToPlayViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(it);
            }
            Function1 onEvent = (Function1) it;
            ComposerKt.sourceInformationMarkerEnd(composer);
            TournamentsHowToPlayComposables.HowToPlayScreen(state, onEvent, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
