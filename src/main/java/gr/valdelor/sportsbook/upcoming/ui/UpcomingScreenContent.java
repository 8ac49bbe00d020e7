/*
 * Composable body of the upcoming calendar screen. It collects a StateFlow of
 * UpcomingCalendarUiState into Compose state bound to the lifecycle and remembers a LazyListState.
 * Only while isStartTimeMode is true does it render the content, by wrapping a variant-0
 * ComposableContentLambda in the theme provider. The collected MutableState itself, not a
 * snapshot, goes to that lambda, which reads the value in its own scope. Before the mode check, a
 * remembered object built from the list state is passed, together with the state's
 * scrollToTopSignal, to e0.e on every run.
 */
package gr.valdelor.sportsbook.upcoming.ui;

import androidx.camera.camera2.impl.b_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.g1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.fragments.FragmentLambdaDispatcher;
import gr.valdelor.sportsbook.fragments.LineupsComposeLambda;
import gr.valdelor.sportsbook.fragments.NavigationHost;
import gr.valdelor.sportsbook.fragments.UpcomingEventHandler;
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class UpcomingScreenContent implements Function2 {
    public final StateFlow stateFlow;
    public final UpcomingComposeHolder holder;
    public final UpcomingEventHandler scope;
    public final g1 filterState;
    public final NavigationHost sortState;
    public final LineupsComposeLambda onRetry;
    public final b_2 onFilterChanged;
    public final Function1 visibleState;

    /**
     * onSortChange is stored as the Function1 that later reaches renderContent as the sort
     * callback.
     */
    public UpcomingScreenContent(StateFlow stateFlow, UpcomingComposeHolder heroCardClickListener, UpcomingEventHandler eventHandler, g1 openLeaderboard, NavigationHost navigateBackBehavior, LineupsComposeLambda eventActionsHandler, b_2 favouriteToggleListener, FragmentLambdaDispatcher onSortChange) {
        this.stateFlow = stateFlow;
        this.holder = heroCardClickListener;
        this.scope = eventHandler;
        this.filterState = openLeaderboard;
        this.sortState = navigateBackBehavior;
        this.onRetry = eventActionsHandler;
        this.onFilterChanged = favouriteToggleListener;
        this.visibleState = onSortChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The null owner and contexts together with the default mask 7 leave all three
            // optional arguments at their defaults. ComposableContentLambda casts the result to
            // MutableState as well.
            MutableState uiState = (MutableState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(this.stateFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // Starts at item 0 with scroll offset 0; mask 3 applies the defaults for both
            // arguments.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Integer scrollToTopSignal = ((UpcomingCalendarUiState) uiState.getValue()).scrollToTopSignal;
            ComposerKt.sourceInformationMarkerStart(composer, -1771956035, "");
            // The object is rebuilt when the list state instance changes, or on first composition
            // while the slot is still empty. Otherwise the same instance is reused across
            // recompositions.
            boolean changed = composer.changed(listState);
            Object effect = composer.rememberedValue();
            if (changed || effect == Composer.Companion.getEmpty()) {
                effect = new UpcomingCalendarDelegateViewHolder$bindStartTimeEvents$1$1$1(listState, null);
                composer.updateRememberedValue(effect);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            // This runs before the mode check, so the scroll signal is handled in both modes.
            e0.e(composer, scrollToTopSignal, (Function2) effect);
            // Outside start-time mode nothing more is emitted for this screen.
            if (!((UpcomingCalendarUiState) uiState.getValue()).isStartTimeMode) {
                return Unit.INSTANCE;
            }
            // The inner lambda is registered under a fixed key with tracking on, so Compose can
            // match it to the existing group on each run.
            KdsTheme.KdsThemeProvider(new ColorPalette.DesignPalette(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -915186733, true, new ComposableContentLambda(this.holder, listState, this.scope, this.filterState, this.sortState, this.onRetry, this.onFilterChanged, this.visibleState, uiState)), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
