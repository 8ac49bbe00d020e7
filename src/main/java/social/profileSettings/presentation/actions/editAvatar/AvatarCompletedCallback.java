/*
 * Turns a boolean completion signal into a coroutine launch. invoke starts a new coroutine in the
 * stored scope with an empty context and default start, running
 * EditScreenContentKt$EditScreenContent$onAvatarCompleted$1 built around the stored onCompleted
 * callback. It then returns Unit at once, without waiting for that coroutine.
 */
package social.profileSettings.presentation.actions.editAvatar;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AvatarCompletedCallback implements Function1 {
    public final Function1 onCompleted;
    public final CoroutineScope scope;

    public AvatarCompletedCallback(CoroutineScope scope, Function1 onCompleted) {
        this.scope = scope;
        this.onCompleted = onCompleted;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditScreenContentKt$EditScreenContent$onAvatarCompleted$1(this.onCompleted, null));
        return Unit.INSTANCE;
    }
}
