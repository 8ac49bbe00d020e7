/*
 * Composable body for the dashboard fragment's screen. It collects the view model's stateFlow into
 * a State and remembers five things: a list state, a composition coroutine scope, an effect flow,
 * an event callback and an effect handler. It then draws the dashboard list and collects effects
 * into the handler. Remembered slots are read in the same order on every run, which keeps each
 * value tied to its own slot.
 */
package ralmeTec.ui;

import arch.compose.ComposerCalls;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;

import com.selrinix.mvi.MviCollector;

import ralmeTec.ui.composables.DashboardComposables2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MyDashboardMainContent implements Function2 {
    public final MyDashboardMainFragment fragment;

    public MyDashboardMainContent(MyDashboardMainFragment myDashboardMainFragment) {
        this.fragment = myDashboardMainFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Work is needed unless changed & 3 is exactly 2; the force bit changed & 1 is passed
        // along so the composer makes the final call.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MyDashboardMainFragment myDashboardMainFragment = this.fragment;
            State state = ComposerCalls.collectAsStateWithLifecycle(myDashboardMainFragment.getViewModel().stateFlow, composer, 0);
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            ComposerKt.sourceInformationMarkerStart(composer, 773894976, "");
            ComposerKt.sourceInformationMarkerStart(composer, 683736516, "");
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Empty marks a slot that was never filled, so the scope is created on the first run
            // only and reused after that.
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            MyDashboardMainViewModel viewModel = myDashboardMainFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -67132712, "");
            boolean viewModelChanged = composer.changed(viewModel);
            Object effectsValue = composer.rememberedValue();
            if (viewModelChanged || effectsValue == empty) {
                // Rebuilt only when the view model changes; because the flow is backed by a
                // channel, each sent effect is received by one collector only.
                effectsValue = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(myDashboardMainFragment.getViewModel().effectChannel);
                composer.updateRememberedValue(effectsValue);
            }
            kotlinx.coroutines.flow.e effects = (kotlinx.coroutines.flow.e) effectsValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The state is read during composition, so a new state value causes this body to
            // recompose and redraw the list with it.
            DashboardState dashboardState = (DashboardState) state.getValue();
            MyDashboardMainViewModel eventViewModel = myDashboardMainFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -67127136, "");
            boolean eventViewModelChanged = composer.changedInstance(eventViewModel);
            Object onEventValue = composer.rememberedValue();
            if (eventViewModelChanged || onEventValue == empty) {
                // Function reference to the view model's onEvent, kept across compositions until a
                // different view model instance appears, so the list gets a stable callback.
                MyDashboardMainFragment$onCreateView$1$1$1$1 onEventReference = new MyDashboardMainFragment$onCreateView$1$1$1$1(1,
                        eventViewModel, MyDashboardMainViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEventReference);
                onEventValue = onEventReference;
            }
            Function1 onEvent = (Function1) onEventValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            DashboardComposables2.DashboardLazyList(dashboardState, listState, null, onEvent, composer, 0);
            ComposerKt.sourceInformationMarkerStart(composer, -67123127, "");
            // The non-short-circuit | runs all three changed() checks every time, which keeps the
            // slots they consume in a fixed order; a change in any input rebuilds the handler.
            boolean handlerInputsChanged = composer.changedInstance(myDashboardMainFragment) | composer.changedInstance(coroutineScope) | composer.changed(listState);
            Object handlerValue = composer.rememberedValue();
            if (handlerInputsChanged || handlerValue == empty) {
                handlerValue = new DashboardEffectHandler(myDashboardMainFragment, coroutineScope, listState);
                composer.updateRememberedValue(handlerValue);
            }
            Function1 effectHandler = (Function1) handlerValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Effects from the remembered flow go to the handler bound to this fragment, scope and
            // list state.
            MviCollector.collectEffectsFromComposable(effects, effectHandler, composer, 0);
        } else {
            // A skipped run leaves every remembered value and the drawn list as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
