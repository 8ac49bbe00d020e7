/*
 * Runnable serving two targets chosen by constructor: for a limits notification view it animates
 * the stacked notification views when action is false, and for the privacy activity it passes the
 * flag to that activity's static X1 method. With action true the notification case does nothing.
 */
package common.views.limits.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.jalvolia.sdk.v4;

import common.helpers.AppUtils;

import de.valvidex.core.presentation.consent.IDnowPrivacyActivity;

import gr.valdelor.sportsbook.models.NotificationViewDto;

public final class ViewAnimationTask implements Runnable {
    // Selects which action run() performs: 0 animates the notifications, 1 updates the privacy screen.
    public final int kind;
    public final boolean action;
    public final Object target;

    public ViewAnimationTask(IDnowPrivacyActivity target, boolean action) {
        this.kind = 1;
        this.target = target;
        this.action = action;
    }


    public ViewAnimationTask(LimitsNotificationView target, boolean action) {
        this.kind = 0;
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        ViewPropertyAnimator animator;
        LimitsNotificationView limitsView;
        switch(this.kind) {
            case 0:
                limitsView = (LimitsNotificationView)this.target;
                if (!this.action) {
                    ViewGroup container;
                    container = limitsView.container;
                    int lastIndex = container.getChildCount() - 1;

                    // Each child except the last moves down by the height of the child after it
                    // plus a spacing that grows toward the first child, since index counts back
                    // from the end.
                    for(int i = 0; i < lastIndex; ++i) {
                        int next = i + 1;
                        if (next < container.getChildCount()) {
                            View notificationView = container.getChildAt(i);
                            float targetY = (float)container.getChildAt(next).getHeight();
                            int index = container.getChildCount() - 1 - i;
                            // notifications is read at the next child's position, so the list
                            // needs at least as many entries as the container has children.
                            NotificationViewDto limitNotification = (NotificationViewDto)limitsView.notifications.get(next);
                            int nextNotificationType = limitNotification.getType();
                            int spacingFactor;

                            // A next notification of type 4 gets 5 per step instead of 15: with 3
                            // children, child 0 (index 2) moves by child 1's height plus
                            // dpToPx(30), or dpToPx(10) if that notification is type 4.
                            spacingFactor = nextNotificationType != 4 ? 15 : 5;

                            float y = targetY + AppUtils.dpToPx(index * spacingFactor);
                            // Each 200 ms animation carries its own end action built from the
                            // child index and the limits view.
                            animator = notificationView.animate().yBy(y).withEndAction(new v4(i, 2, limitsView));
                            animator.setDuration(200L);
                            animator.start();
                        }
                    }
                }
                break;
            default:
                // kind 1 is set only by the activity constructor, so this cast matches the stored
                // target.
                IDnowPrivacyActivity.X1((IDnowPrivacyActivity)this.target, this.action);
        }

    }
}
