package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that reads the current view state and draws the bets screen with remembered
 * callbacks.
 */
public final class BetsListContent implements Function2 {
    public final BetsFragmentV2 fragment;
    public final LazyListState listState;
    public final Function1 onEvent;
    public final Function2 content;
    public final State stateHolder;

    public BetsListContent(BetsFragmentV2 fragment, LazyListState listState, Function1 onEvent, Function2 content, State stateHolder) {
        this.fragment = fragment;
        this.listState = listState;
        this.onEvent = onEvent;
        this.content = content;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed2 = (Integer) arg2;
        boolean shouldShowList = (changed2 & 3) != 2;
        if (composer.shouldExecute(shouldShowList, changed2 & 1)) {
            // Reading the state holder here subscribes this lambda, so a new view state recomposes
            // it.
            BetsViewState currentState = (BetsViewState) stateHolder.getValue();
            BetsFragmentV2 fragmentInstance = fragment;
            BetsViewModelV2 viewModelInstance = fragmentInstance.getBetsViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, 311725701, "");
            // Keyed on the view model instance, so a new view model gives a new handler bound to
            // it.
            boolean isViewModelChanged = composer.P(viewModelInstance);
            Object eventHandlerValue = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();

            // Remembered reference to the view model's event handler
            if (isViewModelChanged || eventHandlerValue == emptyKey) {
                eventHandlerValue = new BetsFragmentV2$onCreateView$1$1$1$1$1(1, viewModelInstance, BetsViewModelV2.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(eventHandlerValue);
            }
            Function1 eventHandler = (Function1) eventHandlerValue;
            ComposerKt.sourceInformationMarkerEnd(composer);

            ComposerKt.sourceInformationMarkerStart(composer, 311730857, "");
            // Keyed on the fragment instance, so the factory always calls into the fragment being
            // shown.
            boolean isFragmentChanged = composer.P(fragmentInstance);
            Object liveCardViewFactoryValue = composer.rememberedValue();

            // Remembered reference to the fragment's pitch view factory
            if (isFragmentChanged || liveCardViewFactoryValue == emptyKey) {
                liveCardViewFactoryValue = new BetsFragmentV2$onCreateView$1$1$1$2$1(2, fragmentInstance, BetsFragmentV2.class, "pitchViewFactory", "pitchViewFactory(Landroid/content/Context;Lgr/valdelor/sportsbook/live/event/pitches/LivePitchUIModel;)Landroid/view/View;", 0);
                composer.updateRememberedValue(liveCardViewFactoryValue);
            }
            Function2 liveCardViewFactory = (Function2) liveCardViewFactoryValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The last argument carries the changed bits for the parameters passed in.
            MyBetsUiComposables.BetsScreen(currentState, listState, eventHandler, onEvent, liveCardViewFactory, content, null, composer, 199680);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
