package common.services.responsible_gaming.player_area_change.ui;

import android.view.ViewGroup;

import androidx.compose.material3.v8;
import androidx.compose.runtime.l1;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.f0;
import kotlinx.coroutines.BuildersKt;

/**
 * Callback that closes the sheet first and only then runs cleanup with the held state, views and
 * dismiss handler.
 */
public final class PlayerAreaChangeSheetLauncher implements Function0 {
    public final f0 scope;
    public final v8 sheetState;
    public final ComposeView composeView;
    public final ViewGroup container;
    public final l1 state;
    public final Function0 onDismiss;

    public PlayerAreaChangeSheetLauncher(f0 coroutineScope, v8 v8Var, l1 stateHolder, ComposeView composeView, ViewGroup viewGroup, Function0 function0) {
        this.scope = coroutineScope;
        this.sheetState = v8Var;
        this.state = stateHolder;
        this.composeView = composeView;
        this.container = viewGroup;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        // Cleanup is attached with invokeOnCompletion, so it runs only after the sheet coroutine
        // finishes. That includes cancellation, so onDismiss still runs if the scope is cancelled.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayerAreaChangeComposeFunctionsKt$displayPlayerAreaChangeInformativeBottomSheet$3$1$1$2$1$1$1(this.sheetState, null)).invokeOnCompletion(new DispatchingFunction1(0, this.state, this.composeView, this.container, this.onDismiss));
        return Unit.INSTANCE;
    }
}
