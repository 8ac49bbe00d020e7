/*
 * Handles Optimove push broadcasts by marking incoming payloads as coming from a push and by
 * building the notification around this app's launch intent. That intent carries the raw action
 * JSON, the URL and the title, plus extras parsed from the JSON for smart notifications and ids.
 * The parsed event id becomes the PendingIntent request code. Dependencies come from
 * PushEntryPoint at call time. If that lookup fails, the base or fallback builder is returned with
 * no app content.
 */
package com.selrinix.push.optimove

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.betano.sportsbook.R
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.push.api.PushErrorListener
import com.selrinix.push.api.PushNotificationConfig
import com.selrinix.push.di.PushEntryPoint
import com.selrinix.push.optimove.internal.PushActionPayload
import com.optimove.android.optimobile.PushBroadcastReceiver
import com.optimove.android.optimobile.PushMessage
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONObject

class OptimovePushReceiver : PushBroadcastReceiver() {

    override fun onPushReceived(context: Context?, message: PushMessage?) {
        // The flag is written only when context and data both exist; super receives the message
        // either way.
        message?.takeIf { context != null }?.data?.let { data ->
            data.put(IS_FROM_PUSH_NOTIFICATION, true)
        }
        super.onPushReceived(context, message)
    }

    override fun getNotificationBuilder(
        context: Context,
        pushMessage: PushMessage
    ): Notification.Builder {
        // When super returns null, API 26 and above get a general-channel builder and older
        // versions get a plain builder.
        val notificationBuilder: Notification.Builder =
            super.getNotificationBuilder(context, pushMessage) ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                OptimoveNotifications.createGeneralChannelBuilder(context)
            } else {
                Notification.Builder(context)
            }

        // A failed lookup is logged to console and Crashlytics, and the builder goes back
        // unchanged.
        val entryPoint = runCatching {
            EntryPointAccessors.fromApplication(context.applicationContext, PushEntryPoint::class.java)
        }.onFailure { throwable ->
            Logger3.logException(NAME, throwable, LoggerType.CONSOLE, LoggerType.CRASHLYTICS)
        }.getOrNull() ?: return notificationBuilder
        val errorReporter: PushErrorListener = entryPoint.getErrorReporter()

        val title = pushMessage.title ?: ""
        val message = pushMessage.message ?: ""
        // Uses the INNER_OBJ string when present, otherwise the whole data JSON. It is null when
        // data is null or reading throws.
        val action = pushMessage.data?.let { data ->
            runCatching {
                if (data.has(INNER_OBJ)) data.getString(INNER_OBJ) else data.toString()
            }.onFailure { throwable ->
                errorReporter.onError(throwable)
            }.getOrNull()
        }
        // A missing, JSON-null or blank url key falls back to pushMessage.url and then to an empty
        // string.
        val customUrl = pushMessage.data
            ?.takeUnless { it.isNull(KEY_URL) }
            ?.optString(KEY_URL, "")
            .orEmpty()
            .ifBlank {
                pushMessage.url?.toString().orEmpty()
            }
        // Holds the app's launch intent. It is null when the package has none or the lookup
        // throws.
        val packageManager = runCatching {
            context.packageManager.getLaunchIntentForPackage(context.applicationContext.packageName)
        }.onFailure { throwable ->
            errorReporter.onError(throwable)
        }.getOrNull()

        // Without both a launch intent and an action, no extras are added and the request code
        // ends up 0.
        val payload = if (packageManager != null && !action.isNullOrEmpty()) {
            packageManager.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(KEY_ACTION, action)
                putExtra(KEY_NOTIFICATION_URL, customUrl)
                putExtra(KEY_NOTIFICATION_NAME, title)
            }
            // A parse failure, for example action not being a JSON object, is reported and the
            // default PushActionPayload is used.
            val parsedPayload = runCatching {
                val obj = JSONObject(action)
                // A missing eid gives "0".
                val name = if (obj.has(KEY_NOTIFICATION_ID)) obj.getString(KEY_NOTIFICATION_ID) else "0"
                val isSmartNotification = obj.optString(KEY_TRIGGER_SOURCE) == NOTIFICATION_SOURCE
                // Type "5" replaces the id, so {"eid":"42","t":"5"} yields "5" while {"eid":"42"}
                // yields "42".
                val notificationType = if (obj.optString(KEY_NOTIFICATION_TYPE) == KEY_NOTIFICATION_CODE_AB) {
                    KEY_NOTIFICATION_CODE_AB
                } else {
                    name
                }
                // Missing, JSON-null and blank values all become null, so the matching extra is
                // skipped.
                val communicationId = if (obj.isNull("irisMessageId")) null else obj.optString("irisMessageId").takeIf { it.isNotBlank() }
                val deliveryToken = if (obj.isNull("deliveryToken")) null else obj.optString("deliveryToken").takeIf { it.isNotBlank() }
                PushActionPayload(isSmartNotification, notificationType, communicationId, deliveryToken)
            }.onFailure { throwable ->
                errorReporter.onError(throwable)
            }.getOrDefault(PushActionPayload())
            val (isSmartNotification, eventId, communicationId, deliveryToken) = parsedPayload

            if (isSmartNotification) {
                packageManager.putExtra(SMART_NOTIFICATION_KEY, true)
            }

            if (communicationId != null) {
                packageManager.putExtra("communication_id", communicationId)
            }

            if (deliveryToken != null) {
                packageManager.putExtra("delivery_token", deliveryToken)
            }

            // This id becomes the request code below: "42" gives 42, and a non-numeric id such as
            // "abc" gives 0.
            eventId
        } else {
            "0"
        }

        // Convert the event id to an int request code with safe fallback
        val convertedName = payload.toIntOrNull() ?: 0

        // With FLAG_UPDATE_CURRENT, a later notification with the same request code updates the
        // extras of an earlier one, so two pushes with eid 42 share one PendingIntent.
        val pendingIntent = if (packageManager != null) {
            PendingIntent.getActivity(
                context,
                convertedName,
                packageManager,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }
        val tracker: PushNotificationConfig = entryPoint.getPushTracker()
        notificationBuilder.apply {
            setAutoCancel(true)
            setContentTitle(title)
            // With no launch intent, the notification gets no tap action but is still shown.
            if (pendingIntent != null) {
                setContentIntent(pendingIntent)
            }
            setContentText(message)
            setColor(context.getColor(R.color.colorPrimary))
            setStyle(Notification.BigTextStyle().bigText(message))
            setSmallIcon(R.drawable.ic_stat_onesignal_default)
        }
        return notificationBuilder
    }

    companion object {
        private const val IS_FROM_PUSH_NOTIFICATION = "isFromPushNotification"
        private const val KEY_NOTIFICATION_URL = "notification_url"
        private const val KEY_NOTIFICATION_NAME = "notification_name"
        private const val SMART_NOTIFICATION_KEY = "isSmartNotification"
        private const val INNER_OBJ = "__a"
        private const val NAME = "OptimovePushReceiver"
        private const val KEY_ACTION = "action"
        private const val KEY_URL = "url"
        private const val KEY_NOTIFICATION_ID = "eid"
        private const val KEY_NOTIFICATION_TYPE = "t"
        private const val KEY_TRIGGER_SOURCE = "us"
        private const val NOTIFICATION_SOURCE = "SmartNotification"
        private const val KEY_NOTIFICATION_CODE_AB = "5"
    }
}
