/*
 * Bound to one notification id, each invoke starts a coroutine in the deletion delegate's
 * coroutineScope that runs the handleUndoAction block for that id. It returns Unit before that
 * block completes.
 */
package notificationCenter.features.notificationsList.presentation;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UndoActionCallback implements Function0 {
    public final NotificationDeletionDelegate deletionDelegate;
    public final String notificationId;

    public UndoActionCallback(NotificationDeletionDelegate deletionDelegate, String notificationId) {
        this.deletionDelegate = deletionDelegate;
        this.notificationId = notificationId;
    }

    @Override
    public final Object invoke() {
        NotificationDeletionDelegate notificationDeletionDelegate = this.deletionDelegate;
        // The empty context and default start mean the block inherits the scope's context and is
        // scheduled immediately; repeated calls each launch their own coroutine.
        BuildersKt.launch(notificationDeletionDelegate.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationDeletionDelegate$handleUndoAction$1(notificationDeletionDelegate, this.notificationId, null));
        return Unit.INSTANCE;
    }
}
