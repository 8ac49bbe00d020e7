/*
 * Bound to one notification id, each invoke starts a coroutine in the deletion delegate's
 * coroutineScope that runs the handleSnackbarDismiss block for that id. It returns Unit at once,
 * without waiting for that block.
 */
package notificationCenter.features.notificationsList.presentation;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarDismissCallback implements Function0 {
    public final NotificationDeletionDelegate deletionDelegate;
    public final String notificationId;

    public SnackbarDismissCallback(NotificationDeletionDelegate deletionDelegate, String notificationId) {
        this.deletionDelegate = deletionDelegate;
        this.notificationId = notificationId;
    }

    @Override
    public final Object invoke() {
        NotificationDeletionDelegate notificationDeletionDelegate = this.deletionDelegate;
        // Each invoke launches a separate coroutine, so calling it twice runs the dismiss handling
        // twice.
        BuildersKt.launch(notificationDeletionDelegate.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationDeletionDelegate$handleSnackbarDismiss$1(notificationDeletionDelegate, this.notificationId, null));
        return Unit.INSTANCE;
    }
}
