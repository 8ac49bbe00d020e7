/*
 * Supplies the Compose content of RenbeToFragment. On each composition it collects the fragment
 * view model's state and the offers shell state through collectAsStateWithLifecycle, and registers
 * a remembered effect block together with the current screen state. It then renders
 * RenbeToScreen.RenbeToContent with that state, the shell's canNavigateUp flag and an event
 * handler bound to the view model. The fragment is the only captured value, and both view models
 * are fetched through it on every run.
 */
package renbeTo.presentation;

import arch.compose.ComposerCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e0;
import androidx.lifecycle.a1;

import common.viewmodels.offersShell.OffersShellState;
import common.viewmodels.offersShell.OffersShellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenbeToContent implements Function2 {
    public final RenbeToFragment fragment;

    public RenbeToContent(RenbeToFragment renbeToFragment) {
        this.fragment = renbeToFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RenbeToFragment renbeToFragment = this.fragment;
        a1 viewModelLazy = renbeToFragment.viewModel;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 and the low two bits of the changed mask decide whether composition may be
        // skipped; when skipping, composer.skipToGroupEnd() skips the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            State state = ComposerCalls.collectAsStateWithLifecycle(((RenbeToViewModel) viewModelLazy.getValue()).stateFlow, composer, 0);
            State offersShellState = ComposerCalls.collectAsStateWithLifecycle(((OffersShellViewModel) renbeToFragment.offersShellViewModel.getValue()).stateFlow, composer, 0);
            ScreenState screenState = ((RenbeToState) state.getValue()).screenState;
            ComposerKt.sourceInformationMarkerStart(composer, -1581265225, "");
            // The effect block is rebuilt when the fragment instance or the state object changes,
            // so it captures the current fragment and state.
            boolean effectInvalid = composer.changedInstance(renbeToFragment) | composer.changed(state);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectInvalid || effect == empty) {
                effect = new RenbeToFragment$onCreateView$1$1$1$1$1(renbeToFragment, state, null);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            ComposerKt.sourceInformationMarkerEnd(composer);
            e0.e(composer, screenState, effectBlock);
            RenbeToState renbeToState = (RenbeToState) state.getValue();
            // canNavigateUp is taken from the offers shell state, not from RenbeToState, so this
            // value follows the shell view model.
            boolean canNavigateUp = ((OffersShellState) offersShellState.getValue()).canNavigateUp;
            RenbeToViewModel renbeToViewModel = (RenbeToViewModel) viewModelLazy.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, -1581257222, "");
            // The event handler is remembered per view model instance and rebuilt only when
            // getValue() returns a different view model.
            boolean viewModelChanged = composer.changedInstance(renbeToViewModel);
            Object onEvent = composer.rememberedValue();
            if (viewModelChanged || onEvent == empty) {
                // This wraps a reference to RenbeToViewModel.onEvent, whose signature takes a
                // UiEvent and returns a Job; the receiver is the current view model.
                RenbeToFragment$onCreateView$1$1$1$2$1 onEventReference = new RenbeToFragment$onCreateView$1$1$1$2$1(1, renbeToViewModel, RenbeToViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEventReference);
                onEvent = onEventReference;
            }
            Function1 onEventFunction = (Function1) onEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // null is passed for the modifier slot and 0 for the changed flags.
            RenbeToScreen.RenbeToContent(renbeToState, canNavigateUp, onEventFunction, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
