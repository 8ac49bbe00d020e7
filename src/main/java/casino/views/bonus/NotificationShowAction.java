/*
 * Function1 that, when invoked, starts the behavior's transition into the container, installs the
 * swipe-dismiss callback and then shows the view.
 */
package casino.views.bonus;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationShowAction implements Function1 {
    public final NotificationBehavior behavior;
    public final ViewGroup container;
    public final InGameNotificationView.NotificationTransitionListener listener;
    public final Function1 onDismiss;

    public NotificationShowAction(NotificationBehavior behavior, ViewGroup container, InGameNotificationView.NotificationTransitionListener listener, Function1 onDismiss) {
        this.behavior = behavior;
        this.container = container;
        this.listener = listener;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        NotificationBehavior notificationBehavior = this.behavior;
        notificationBehavior.beginTransition(this.container, this.listener);
        notificationBehavior.setOnSwipeDismissed(this.onDismiss);
        // 0 is View.VISIBLE; the view is shown only after the transition and dismiss callback are
        // in place.
        notificationBehavior.view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
