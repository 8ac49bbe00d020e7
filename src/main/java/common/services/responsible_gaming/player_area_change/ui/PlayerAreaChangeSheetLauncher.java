/*
 * Callback that launches a coroutine acting on the sheet state in the given scope. When that
 * coroutine ends, whether normally, with an error or by cancellation, it runs a
 * DispatchingFunction1 built with selector 0 from the state holder, compose view, container and
 * dismiss callback.
 */
package common.services.responsible_gaming.player_area_change.ui;

import android.view.ViewGroup;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class PlayerAreaChangeSheetLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final ComposeView composeView;
    public final ViewGroup container;
    public final MutableState state;
    public final Function0 onDismiss;

    public PlayerAreaChangeSheetLauncher(CoroutineScope coroutineScope, SheetState v8Var, MutableState stateHolder, ComposeView composeView, ViewGroup viewGroup, Function0 function0) {
        this.scope = coroutineScope;
        this.sheetState = v8Var;
        this.state = stateHolder;
        this.composeView = composeView;
        this.container = viewGroup;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        // The cleanup is attached with invokeOnCompletion, so it runs only after the sheet
        // coroutine ends, and runs at once if that job has already finished.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayerAreaChangeComposeFunctionsKt$displayPlayerAreaChangeInformativeBottomSheet$3$1$1$2$1$1$1(this.sheetState, null)).invokeOnCompletion(new DispatchingFunction1(0, this.state, this.composeView, this.container, this.onDismiss));
        return Unit.INSTANCE;
    }
}
