/*
 * Supplies the composable content of BetCopilotFragment. It collects the view model's stateFlow
 * with lifecycle awareness and remembers a callback that forwards UI events to the view model's
 * onEvent. It then passes the state and the callback to BetCopilotContent, and a new state value
 * recomposes it.
 */
package gr.valdelor.sportsbook.betcopilot.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponentsKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetCopilotContentLambda implements Function2 {
    public final BetCopilotFragment fragment;

    public BetCopilotContentLambda(BetCopilotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // A value of 2 in the low two bits of changed marks the inputs as unchanged, and the
        // composer may then skip this body and keep its previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BetCopilotFragment fragment = this.fragment;
            BetCopilotUiState value = (BetCopilotUiState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(fragment.getViewModel().stateFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            BetCopilotViewModel viewModel = fragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -618097925, "");
            boolean isChanged = composer.changedInstance(viewModel);
            Object nextSlot = composer.rememberedValue();
            // The onEvent wrapper is stored in the composition and rebuilt only when a different
            // view-model instance appears, so BetCopilotContent gets the same callback object
            // across recompositions.
            if (isChanged || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new BetCopilotFragment$onCreateView$1$1$1$1$1(1, viewModel, BetCopilotViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(nextSlot);
            }
            Function1 onEvent = (Function1) nextSlot;
            ComposerKt.sourceInformationMarkerEnd(composer);
            BetCopilotComponentsKtKt.BetCopilotContent(value, onEvent, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
