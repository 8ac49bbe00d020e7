/*
 * Handles a confirm click: it runs the confirm callback, marks the captured state as confirmed,
 * and then starts a coroutine that receives the done callback. The handler returns before that
 * coroutine finishes.
 */
package social.ui.components.followRequests;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmButtonClickHandler implements Function0 {
    public final Function0 $onConfirm;
    public final CoroutineScope $scope;
    public final MutableState $isConfirmed$delegate;
    public final Function1 $onDone;

    public ConfirmButtonClickHandler(Function0 function0, CoroutineScope scope, MutableState mutableState, Function1 function1) {
        this.$onConfirm = function0;
        this.$scope = scope;
        this.$isConfirmed$delegate = mutableState;
        this.$onDone = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback runs first; if it throws, the state stays unchanged and no coroutine
        // starts.
        this.$onConfirm.invoke();
        Boolean bool = Boolean.TRUE;
        this.$isConfirmed$delegate.setValue(bool);
        FollowButtonKt$ConfirmButton$7$1$1 followButtonKt$ConfirmButton$7$1$1 = new FollowButtonKt$ConfirmButton$7$1$1(this.$onDone, null);
        // Launched in the captured scope with an empty added context and default start, so it uses
        // the scope's own context and is scheduled at once.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, followButtonKt$ConfirmButton$7$1$1);
        return Unit.INSTANCE;
    }
}
