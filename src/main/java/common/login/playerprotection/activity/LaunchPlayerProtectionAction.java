/*
 * Builds the action that runs a sheet coroutine and then a completion callback. invoke launches
 * awaitFirstSheetState on the captured scope and registers a DismissCallback, built from the
 * visibility state and dismissCallback, on the returned Job. The Job runs that callback once the
 * coroutine ends, whether normally, by failure or by cancellation.
 */
package common.login.playerprotection.activity;

import kotlinx.coroutines.BuildersKt;
import ag.obraria.virtualstadium.datasdk.services.DismissCallback;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchPlayerProtectionAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState visibleState;
    public final androidx.camera.camera2.impl.b_2 dismissCallback;

    public LaunchPlayerProtectionAction(CoroutineScope scope, SheetState sheetState, MutableState visibleState, androidx.camera.camera2.impl.b_2 dismissCallback) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final Object invoke() {
        // The coroutine body is the file-level awaitFirstSheetState (it hides the sheet).
        Function2 block = (receiver, continuation) -> AwaitFirstSheetStateKt.awaitFirstSheetState(sheetState, (Continuation) continuation);
        // Launch the sheet coroutine, then run the callback once it completes
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block).invokeOnCompletion(new DismissCallback(visibleState, dismissCallback, 8));
        return Unit.INSTANCE;
    }
}
