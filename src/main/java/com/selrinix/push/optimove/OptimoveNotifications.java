/*
 * Creates notification builders bound to one fixed general channel id. The two-argument
 * Notification.Builder constructor needs API level 26 or higher.
 */
package com.selrinix.push.optimove;

import android.app.Notification;
import android.content.Context;

public final class OptimoveNotifications {

    /**
     * Notification channel used for general notifications.
     */
    private static final String GENERAL_CHANNEL_ID = "optimobile_ch_general_v2";


    public static Notification.Builder createGeneralChannelBuilder(Context context) {
        return new Notification.Builder(context, GENERAL_CHANNEL_ID);
    }

}
