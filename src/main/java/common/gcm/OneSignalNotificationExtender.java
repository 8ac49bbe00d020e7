/*
 * Handles each incoming OneSignal remote notification: it drops expired ones, then either posts a
 * system notification or shows an in-app alert. remoteNotificationReceived checks the age with
 * isWithinTtl, takes action data from the notification's params through extractActionData, and
 * picks a path from the app lifecycle state. showNotification builds a launch intent that carries
 * the action data and derives a numeric id from it. It also keeps a per-id counter in SessionUtils
 * that changes the shown message, and configureBuilder applies the settings shared by every
 * notification.
 */
package common.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.betano.sportsbook.R;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import common.helpers.AppLifecycleState;
import common.helpers.AppProperties;
import common.helpers.AppUtils;
import common.helpers.SessionUtils;

import java.sql.Timestamp;

import org.json.JSONObject;

/**
 * Abstract only for getSmallIconResId, which a subclass must implement before it can be registered
 * as the handler.
 */
public abstract class OneSignalNotificationExtender implements OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * The contentIntent and both strings come from showNotification. customText is used twice,
     * once directly and once inside a BigTextStyle, and every other setting here is the same for
     * each notification.
     */
    private void configureBuilder(NotificationCompat.Builder builder, String title, String customText, PendingIntent contentIntent) {
        builder.k(true);
        builder.s(title);
        builder.q(contentIntent);
        builder.r(customText);
        builder.n(AppUtils.getColor(R.color.colorPrimary));
        builder.setStyle(new NotificationCompat.BigTextStyle().m(customText));
        builder.I(getSmallIconResId());
        // Uses Android's vibrate pattern format: no initial delay, vibrate 300 ms, pause 200 ms,
        // then vibrate 300 ms.
        builder.setVibrate(new long[]{0, 300, 200, 300});
        // The light stays on for 2000 ms and off for 1000 ms per blink.
        builder.setLights(26316, 2000, 1000);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    /**
     * Any exception along the way is logged and the notification is dropped. This includes action
     * data that is not a JSON object and an eid that is not numeric.
     */
    private void showNotification(Context context, OSNotification notification, String actionData) {

        try {

            final String title = notification.d();
            final String customText = notification.j();

            // A notification whose title value is empty is never shown.
            if (!AppUtils.isNotEmpty(title)) {
                return;
            }

            String action;
            // The default id "0" is kept when there is no launch intent, no action data, or no eid
            // or t override. All such notifications then share one id and one counter.
            String id = "0";
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
            if (intent != null) {

                if (AppUtils.isNotEmpty(actionData)) {

                    action = actionData;
                    // NEW_TASK is required when starting an activity from a non-activity context.
                    // CLEAR_TOP clears any activities above an existing instance of the launch
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("action", action);

                    // Action data must parse as a JSON object here. Anything else throws and ends
                    // in the catch below.
                    JSONObject jsonData = new JSONObject(action);
                    if (jsonData.has("us") && jsonData.getString("us").equals("SmartNotification")) {
                        intent.putExtra("isSmartNotification", true);
                    }

                    if (jsonData.has("eid")) {
                        id = jsonData.getString("eid");
                    }
                    // Checked after eid, so "t" equal to "5" wins: {"eid":"42","t":"5"} gives id
                    // 5.
                    if (jsonData.has("t") && jsonData.getString("t").equals("5")) {
                        id = "5";
                    }
                }
            }

            // The same id serves as the PendingIntent request code and the notification id, so a
            // later notification with that id replaces the earlier one. FLAG_UPDATE_CURRENT
            // replaces the extras of the existing intent. parseInt throws here for a non-numeric
            // eid.
            PendingIntent contentIntent = PendingIntent.getActivity(context, Integer.parseInt(id), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Counter per id. For eid 42 the first notification shows only the title and stores 1;
            // the second appends the plural count string for 1 and stores 2.
            int notificationsCount = SessionUtils.getNotificationCount(id);
            String msg = title;
            if (notificationsCount > 0) {
                msg = String.format("%s %s", title, AppUtils.getQuantityString(R.plurals.notifications___count, notificationsCount));
            }
            // The counter advances before the manager null check, so it also grows when nothing
            // gets posted.
            SessionUtils.setNotificationCount(id, notificationsCount + 1);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "gml");

            // The value read as customText becomes the builder's title argument, or
            // AppUtils.getDefaultTitle() when null. msg, which holds the title plus any count,
            // becomes the text.
            configureBuilder(builder, customText == null ? AppUtils.getDefaultTitle() : customText, msg, contentIntent);

            if (notificationManager == null) {
                return;
            }

            // Create the NotificationChannel, but only on API 26+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createNotificationChannel with an id that already exists keeps that channel's
                // importance, so repeating this for every notification leaves the existing "gml"
                // channel in place.
                NotificationChannel channel = new NotificationChannel("gml", "Some title", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(Integer.parseInt(id), builder.c());

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Returns the "__a" value when that key exists, otherwise the whole params object as a JSON
     * string. Returns null only if reading fails.
     */
    private String extractActionData(JSONObject paramsObject) {
        String jsonData = null;

        try {
            if (paramsObject.has("__a")) {
                jsonData = paramsObject.getString("__a");
            } else {
                jsonData = paramsObject.toString();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return jsonData;
    }

    /**
     * Returns false only when google.ttl and google.sent_time are both present and the age exceeds
     * the ttl. A missing key or an unparsable payload is logged and counts as within ttl. Example:
     * sent 10,000 ms ago with ttl 5 gives 10000 > 5000, so false.
     */
    private Boolean isWithinTtl(OSNotification notification) {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        Long currentTime = timestamp.getTime();
        int ttl = 0;
        Long sentTime = (long) 0;
        try {
            JSONObject payload = new JSONObject(notification.g());
            ttl = payload.getInt("google.ttl");
            sentTime = payload.getLong("google.sent_time");
            // ttl is in seconds and sent_time in epoch milliseconds. The 1000L factor converts
            // seconds to milliseconds and keeps the product a long.
            if ((currentTime - sentTime) > ttl * 1000L) {
                return false;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return true;
    }

    /**
     * The alert title comes from j(), which showNotification reads as customText, and the message
     * comes from d(), which showNotification treats as the title.
     */
    private static void showAlert(OSNotification notification) {
        String title = notification.j();
        String message = notification.d();
        AppUtils.showMessageDialog(AppProperties.getInstance().getCurrentActivity(), title, message);
    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.c();

        // Called before the null and ttl checks, so it runs for every received event, including
        // those that are then dropped.
        notificationReceivedEvent.b(null);

        if (notification == null || !isWithinTtl(notification)) {
            return;
        }

        JSONObject paramsObject = notification.b();
        String actionData = null;

        if (paramsObject != null) {
            actionData = extractActionData(paramsObject);
        }

        // A system notification is posted when the app is not initialized yet, is in the
        // background, or the payload carries action data. Only an initialized foreground app with
        // no action data gets the in-app alert.
        if (!AppLifecycleState.isInitialized() || AppLifecycleState.getInstance().isInBackground() || AppUtils.isNotEmpty(actionData)) {
            showNotification(context.getApplicationContext(), notification, actionData);
        } else {
            // Dialogs have to be shown on the UI thread, so the alert is posted to the current
            // activity's thread. This path needs a current activity to be set.
            AppProperties.getInstance().getCurrentActivity().runOnUiThread(
                    () -> showAlert(notification)
            );
        }

    }

    /**
     * Resource id of the small icon that configureBuilder sets on every notification.
     */
    protected abstract int getSmallIconResId();
}
