/*
 * Provides the Compose body of the fragment's screen. On each composition pass it collects the
 * screen's state flow and the shell's state flow in a lifecycle-aware way. It then installs a back
 * handler that is enabled only while the shell allows navigating up, and renders the screen with
 * that state and a callback that forwards events to the view model. Both callbacks are kept in
 * composer slots and rebuilt only when the fragment or view model instance changes.
 */
package cyroVan.available.ui;

import arch.compose.ComposerCalls;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.a1;

import common.viewmodels.offersShell.OffersShellState;
import common.viewmodels.offersShell.OffersShellViewModel;

import gr.valdelor.sportsbook.fragments.SwitchedFunction0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoked by Compose with the Composer and an int of change flags as its two arguments.
 */
public final class AvailableCyroVanContent implements Function2 {
    public final AvailableCyroVanFragment fragment;

    public AvailableCyroVanContent(AvailableCyroVanFragment availableCyroVanFragment) {
        this.fragment = availableCyroVanFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        a1 a1Var = this.fragment.viewModel;
        Composer composer = (Composer) o;
        int num = (Integer) o1;
        // The body runs unless the low two flag bits equal 2 and the composer permits skipping;
        // for example, num = 0 always runs. When it skips, skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute((num & 3) != 2, num & 1)) {
            State availableOfferStateHolder = ComposerCalls.collectAsStateWithLifecycle(((AvailableCyroVanViewModel) a1Var.getValue()).stateFlow, composer, 0);
            State offersShellStateHolder = ComposerCalls.collectAsStateWithLifecycle(((OffersShellViewModel) this.fragment.offersShellViewModel.getValue()).stateFlow, composer, 0);
            final boolean canNavigateUp = ((OffersShellState) offersShellStateHolder.getValue()).canNavigateUp;
            ComposerKt.sourceInformationMarkerStart(composer, 1755529087, "");
            boolean fragmentChanged = composer.changedInstance(this.fragment);
            Object rememberedValue = composer.rememberedValue();
            Object it = Composer.Companion.getEmpty();
            // The remembered back callback is recreated only on the first pass (slot empty) or
            // when a different fragment instance is passed. This avoids giving BackHandler a new
            // lambda on every recomposition.
            if (fragmentChanged || rememberedValue == it) {
                rememberedValue = new SwitchedFunction0(this.fragment, 22);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Back presses are intercepted only while canNavigateUp is true; otherwise the system
            // back behaviour applies.
            BackHandlerKt.BackHandler(canNavigateUp, onBack, composer, 0, 0);
            AvailableOfferState availableOfferState = (AvailableOfferState) availableOfferStateHolder.getValue();
            final boolean canNavigateUp2 = ((OffersShellState) offersShellStateHolder.getValue()).canNavigateUp;
            final AvailableCyroVanViewModel viewModel = (AvailableCyroVanViewModel) a1Var.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, 1755538150, "");
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedEvent = composer.rememberedValue();
            // Same remember rule as above, keyed on the view model instance, so events always
            // reach the current view model.
            if (viewModelChanged || rememberedEvent == it) {
                // Wraps the view model's onEvent(UiEvent) method as a one-argument function.
                final AvailableCyroVanFragment$onCreateView$1$1$1$2$1 availableCyroVanFragment$onCreateView$1$1$1$2$1 = new AvailableCyroVanFragment$onCreateView$1$1$1$2$1(1, viewModel, AvailableCyroVanViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(availableCyroVanFragment$onCreateView$1$1$1$2$1);
                rememberedEvent = availableCyroVanFragment$onCreateView$1$1$1$2$1;
            }
            Function1 onEvent = (Function1) rememberedEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            AvailableCyroVanScreenKt.AvailableCyroVanContent(availableOfferState, canNavigateUp2, onEvent, null, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
