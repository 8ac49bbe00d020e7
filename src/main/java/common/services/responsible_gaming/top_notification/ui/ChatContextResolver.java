/*
 * Lazily supplies a value derived from the stored context, choosing the branch by the integer
 * given at construction. Kind 0 yields the navigation controller of a CommonActivity, and any
 * other kind yields the result of NotificationHandlerFactory.a for the same context.
 */
package common.services.responsible_gaming.top_notification.ui;

import android.content.Context;

import common.activities.BaseCommonActivity;
import common.activities.CommonActivity;
import common.navigation.AppNavigator;

import io.getstream.chat.android.client.notifications.handler.NotificationHandlerFactory;

import kotlin.jvm.functions.Function0;

public final class ChatContextResolver implements Function0 {
    public final int kind$hashcode;
    public final Context $context;

    public ChatContextResolver(Context context, int kind) {
        this.kind$hashcode = kind;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind$hashcode;
        Context context = this.$context;
        // Any kind other than 0 takes the default branch, so kind 1 and kind -5 both reach
        // NotificationHandlerFactory.a.
        switch (kind) {
            case 0:
                {
                    int defaultStartY = TopNotificationView.DEFAULT_INDEX;
                    boolean isCommonActivity = context instanceof CommonActivity;
                    AppNavigator navigator = null;
                    BaseCommonActivity activity;
                    if (isCommonActivity) {
                        activity = (CommonActivity) context;
                    } else {
                        activity = null;
                    }
                    // A context that is not a CommonActivity, such as an application context,
                    // makes this branch return null instead of throwing on the cast.
                    return activity != null ? activity.getNavigationController() : navigator;
                }
            default:
                return NotificationHandlerFactory.a(context);
        }
    }
}
