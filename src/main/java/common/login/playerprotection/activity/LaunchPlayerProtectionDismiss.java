/*
 * Builds the dismiss action. invoke launches awaitSecondSheetState on the captured scope and
 * attaches a completion handler made from the visibility state and the backDispatcher field. The
 * Job calls that handler once the coroutine ends, including by cancellation.
 */
package common.login.playerprotection.activity;

import kotlinx.coroutines.BuildersKt;
import androidx.activity.k;
import androidx.compose.foundation.pager.p;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchPlayerProtectionDismiss implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState visibleState;
    public final k backDispatcher;

    public LaunchPlayerProtectionDismiss(CoroutineScope scope, SheetState sheetState, MutableState visibleState, k backDispatcher) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
        this.backDispatcher = backDispatcher;
    }

    @Override
    public final Object invoke() {
        // The coroutine body is the file-level awaitSecondSheetState (it hides the sheet).
        Function2 block = (receiver, continuation) -> AwaitSecondSheetStateKt.awaitSecondSheetState(sheetState, (Continuation) continuation);
        // Launch the sheet coroutine, then run the callback once it completes
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block).invokeOnCompletion(new p(visibleState, backDispatcher, 10));
        return Unit.INSTANCE;
    }
}
